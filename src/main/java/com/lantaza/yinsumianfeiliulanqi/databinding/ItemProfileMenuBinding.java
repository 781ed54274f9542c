/*
 * Inflates or wraps the profile menu row layout, checks that an ImageView icon and a TextView
 * title sit under its LinearLayout root, and returns a binding that keeps only that root. Both
 * inflate overloads delegate to bind, so freshly inflated rows and views supplied by a caller pass
 * through the same check.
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

/** 个人中心菜单条目视图绑定类 */
public final class ItemProfileMenuBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemProfileMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still applies the parent's layout params.
    // attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      // The icon is checked first, so a row missing both children reports iv_menu_icon rather than
      // tv_menu_title.
      id = R.id.iv_menu_icon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ItemProfileMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
