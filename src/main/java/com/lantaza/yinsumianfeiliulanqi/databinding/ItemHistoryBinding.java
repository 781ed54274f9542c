/*
 * Inflates or wraps the history-row layout and checks that its four TextView children exist before
 * returning a binding that keeps only the LinearLayout root. Both inflate overloads end in bind,
 * so every way of getting an instance runs the same check. A missing child fails at creation with
 * a NullPointerException naming the resource, not later when the row is filled.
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

/** 历史记录条目视图绑定类 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately and calls addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_favicon;
      // Each lookup is cast to its expected widget class, so a child with the right ID but another
      // class throws ClassCastException instead of being reported missing.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.subtitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_url;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
