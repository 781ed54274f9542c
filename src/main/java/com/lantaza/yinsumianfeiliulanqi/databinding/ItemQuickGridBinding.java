/*
 * Inflates or wraps the quick-grid cell layout and checks that an icon background FrameLayout, an
 * icon ImageView and a label TextView exist. It then returns a binding holding the LinearLayout
 * root plus the icon background. Both inflate overloads funnel into bind, so in any binding
 * returned from there the field comes from a successful lookup and is non-null.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 快捷宫格单元格视图绑定类 */
public final class ItemQuickGridBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * The only child this binding exposes. The icon and label are checked but not stored.
   */
  @NonNull public final FrameLayout flIconBg;

  public ItemQuickGridBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIconBg) {
    this.rootView = rootView;
    this.flIconBg = flIconBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickGridBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fl_icon_bg;
      // Unlike the cast checks below, this lookup assigns to a FrameLayout variable, so the
      // generic return is inferred as FrameLayout. A different class under fl_icon_bg therefore
      // throws ClassCastException.
      FrameLayout flIconBg = ViewBindings.findChildViewById(rootView, id);
      if (flIconBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_label;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ItemQuickGridBinding((LinearLayout) rootView, flIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
