package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Typed handles to the browser menu sheet. Rows, icons and labels are numbered in the alphabetical
 * order of their row names: 1 bookmark, 2 download, 3 find, 4 incognito, 5 night, 6 pc, 7 scan,
 * 8 screenshot, 9 settings, 10 share; labels 1 bookmark, 2 incognito, 3 night, 4 pc.
 */
public final class BottomSheetBrowserMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final View item6;

  @NonNull
  public final View item7;

  @NonNull
  public final View item8;

  @NonNull
  public final View item9;

  @NonNull
  public final View item10;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  public BottomSheetBrowserMenuBinding(@NonNull LinearLayout rootView, @NonNull View[] items,
      @NonNull ImageView[] icons, @NonNull TextView[] labels) {
    this.rootView = rootView;
    this.item1 = items[0];
    this.item2 = items[1];
    this.item3 = items[2];
    this.item4 = items[3];
    this.item5 = items[4];
    this.item6 = items[5];
    this.item7 = items[6];
    this.item8 = items[7];
    this.item9 = items[8];
    this.item10 = items[9];
    this.icon1 = icons[0];
    this.icon2 = icons[1];
    this.icon3 = icons[2];
    this.icon4 = icons[3];
    this.icon5 = icons[4];
    this.icon6 = icons[5];
    this.icon7 = icons[6];
    this.icon8 = icons[7];
    this.icon9 = icons[8];
    this.icon10 = icons[9];
    this.label1 = labels[0];
    this.label2 = labels[1];
    this.label3 = labels[2];
    this.label4 = labels[3];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrowserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrowserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_browser_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrowserMenuBinding bind(@NonNull View rootView) {
    // Row, icon and label ids in binding order; the first missing one is reported.
    int[] itemIds = {R.id.menu_item_bookmark, R.id.menu_item_download, R.id.menu_item_find, R.id.menu_item_incognito, R.id.menu_item_night,
        R.id.menu_item_pc, R.id.menu_item_scan, R.id.menu_item_screenshot, R.id.menu_item_settings, R.id.menu_item_share};
    int[] iconIds = {R.id.menu_icon_bookmark, R.id.menu_icon_download, R.id.menu_icon_find, R.id.menu_icon_incognito, R.id.menu_icon_night,
        R.id.menu_icon_pc, R.id.menu_icon_scan, R.id.menu_icon_screenshot, R.id.menu_icon_settings, R.id.menu_icon_share};
    int[] labelIds = {R.id.menu_label_bookmark, R.id.menu_label_incognito, R.id.menu_label_night, R.id.menu_label_pc};
    View[] items = new View[itemIds.length];
    ImageView[] icons = new ImageView[iconIds.length];
    TextView[] labels = new TextView[labelIds.length];
    int id = 0;
    missingId: {
      for (int i = 0; i < itemIds.length; i++) {
        id = itemIds[i];
        items[i] = ViewBindings.findChildViewById(rootView, id);
        if (items[i] == null) {
          break missingId;
        }
        id = iconIds[i];
        icons[i] = ViewBindings.findChildViewById(rootView, id);
        if (icons[i] == null) {
          break missingId;
        }
      }
      for (int i = 0; i < labelIds.length; i++) {
        id = labelIds[i];
        labels[i] = ViewBindings.findChildViewById(rootView, id);
        if (labels[i] == null) {
          break missingId;
        }
      }
      return new BottomSheetBrowserMenuBinding((LinearLayout) rootView, items, icons, labels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
