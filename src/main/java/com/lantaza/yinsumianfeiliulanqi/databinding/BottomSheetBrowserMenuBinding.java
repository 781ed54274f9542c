/*
 * Binds the browser menu sheet. bind walks three id arrays, finds ten rows, ten icons and four
 * labels under the root, and packs them into arrays. The constructor then unpacks those arrays by
 * position into named fields, so each id array's order must match the indexes the constructor
 * reads, or fields get the wrong views. inflate loads bottom_sheet_browser_menu and hands the root
 * to bind. A missing id ends the search and throws a NullPointerException naming that id's
 * resource.
 */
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
 * Typed handles to the browser menu sheet. The arrays the constructor takes hold the rows and icons
 * in the alphabetical order of their row names (bookmark, download, find, incognito, night, pc,
 * scan, screenshot, settings, share) and the labels as bookmark, incognito, night, pc.
 */
public final class BottomSheetBrowserMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View menuItemBookmark;

  @NonNull
  public final View menuItemDownload;

  @NonNull
  public final View menuItemFind;

  @NonNull
  public final View menuItemIncognito;

  @NonNull
  public final View menuItemNight;

  @NonNull
  public final View menuItemPc;

  @NonNull
  public final View menuItemScan;

  @NonNull
  public final View menuItemScreenshot;

  @NonNull
  public final View menuItemSettings;

  @NonNull
  public final View menuItemShare;

  @NonNull
  public final ImageView menuIconBookmark;

  @NonNull
  public final ImageView menuIconDownload;

  @NonNull
  public final ImageView menuIconFind;

  @NonNull
  public final ImageView menuIconIncognito;

  @NonNull
  public final ImageView menuIconNight;

  @NonNull
  public final ImageView menuIconPc;

  @NonNull
  public final ImageView menuIconScan;

  @NonNull
  public final ImageView menuIconScreenshot;

  @NonNull
  public final ImageView menuIconSettings;

  @NonNull
  public final ImageView menuIconShare;

  @NonNull
  public final TextView menuLabelBookmark;

  @NonNull
  public final TextView menuLabelIncognito;

  @NonNull
  public final TextView menuLabelNight;

  @NonNull
  public final TextView menuLabelPc;

  /**
   * items and icons need at least ten entries and labels at least four, or an
   * ArrayIndexOutOfBoundsException is thrown; extra entries are ignored.
   */
  public BottomSheetBrowserMenuBinding(@NonNull LinearLayout rootView, @NonNull View[] items,
      @NonNull ImageView[] icons, @NonNull TextView[] labels) {
    this.rootView = rootView;
    this.menuItemBookmark = items[0];
    this.menuItemDownload = items[1];
    this.menuItemFind = items[2];
    this.menuItemIncognito = items[3];
    this.menuItemNight = items[4];
    this.menuItemPc = items[5];
    this.menuItemScan = items[6];
    this.menuItemScreenshot = items[7];
    this.menuItemSettings = items[8];
    this.menuItemShare = items[9];
    this.menuIconBookmark = icons[0];
    this.menuIconDownload = icons[1];
    this.menuIconFind = icons[2];
    this.menuIconIncognito = icons[3];
    this.menuIconNight = icons[4];
    this.menuIconPc = icons[5];
    this.menuIconScan = icons[6];
    this.menuIconScreenshot = icons[7];
    this.menuIconSettings = icons[8];
    this.menuIconShare = icons[9];
    // labels has no download, find, scan, screenshot, settings or share entry, so labels[1] is the
    // incognito label, not a download one.
    this.menuLabelBookmark = labels[0];
    this.menuLabelIncognito = labels[1];
    this.menuLabelNight = labels[2];
    this.menuLabelPc = labels[3];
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
    // The parent, if given, only supplies layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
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
    // Starts at 0 only to satisfy definite assignment; every break happens after id is set, so the
    // error path never resolves 0.
    int id = 0;
    missingId: {
      // Rows and icons share one index: for i = 2 it checks menu_item_find, then menu_icon_find,
      // then moves on to i = 3. The bound comes from itemIds, so iconIds must be at least as long.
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
      // Labels are checked only after all twenty rows and icons have been found.
      for (int i = 0; i < labelIds.length; i++) {
        id = labelIds[i];
        labels[i] = ViewBindings.findChildViewById(rootView, id);
        if (labels[i] == null) {
          break missingId;
        }
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomSheetBrowserMenuBinding((LinearLayout) rootView, items, icons, labels);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
