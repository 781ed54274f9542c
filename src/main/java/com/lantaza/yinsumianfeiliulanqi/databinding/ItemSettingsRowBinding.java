/*
 * Inflates or wraps the settings-row layout and checks seven children in a fixed order before
 * returning a binding that keeps only the LinearLayout root. The checked set mixes a CardView, two
 * ImageViews, a SwitchCompat and three TextViews. One layout must contain all of them, including
 * both an arrow and a switch, for bind to succeed. Every inflate path ends in bind, so a missing
 * child always surfaces as a NullPointerException naming its resource.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 设置行单元格视图绑定类 */
public final class ItemSettingsRowBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemSettingsRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsRowBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      // cardView is looked up as a child, so the CardView sits below the LinearLayout root rather
      // than being the root itself.
      id = R.id.cardView;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      if ((SwitchCompat) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvValue;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // title is checked after tvTitle and tvValue, so a layout that lacks all three reports
      // tvTitle.
      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // None of the seven children are stored, so success only proves they were present with the
      // expected types at bind time.
      return new ItemSettingsRowBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
