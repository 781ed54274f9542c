/*
 * Binds the history date-header layout, whose root is itself a single TextView, so there are no
 * children to check and the binding holds only that view.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 历史记录日期分组头部视图绑定类 */
public final class ItemHistoryDateHeaderBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public ItemHistoryDateHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-bind path as the other row bindings, and attaching still needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDateHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message. A non-null root that is not
    // a TextView fails with ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHistoryDateHeaderBinding((TextView) rootView);
  }
}
