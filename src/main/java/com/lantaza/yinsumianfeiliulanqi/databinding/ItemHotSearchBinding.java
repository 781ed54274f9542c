/*
 * Inflates or wraps the hot-search row layout and checks that its four TextView children exist
 * before returning a binding that keeps only the LinearLayout root. inflate always delegates to
 * bind, so the check runs for both inflated and existing views. The first absent ID in the fixed
 * order call_desc, count_desc, desc, title decides the error.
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

/** 热门搜索条目视图绑定类 */
public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemHotSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.call_desc;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.count_desc;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.desc;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The found children are discarded, so the check
      // only proves they existed at bind time.
      return new ItemHotSearchBinding((LinearLayout) rootView);
    }
    // Example: if call_desc and count_desc are present but desc is missing, id still holds
    // R.id.desc here, and the message ends in a resource name of the form package:id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
