/*
 * Inflates or wraps the info group header layout and checks that its single title TextView exists
 * under the LinearLayout root before returning a binding that holds just the root. A missing title
 * becomes a NullPointerException whose message carries the full resource name, so a layout
 * mismatch fails at creation time.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 信息分组标题行视图绑定类 */
public final class ItemInfoGroupHeaderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemInfoGroupHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params. Attaching happens next and calls
    // addView on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoGroupHeaderBinding bind(@NonNull View rootView) {
    // Checks that the required child view exists.
    int id;
    missingId: {
      id = R.id.tvHeaderTitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ItemInfoGroupHeaderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
