/*
 * Binds the tab list dialog. inflate loads dialog_tabs and passes its root to bind, which requires
 * a title TextView and a RecyclerView, checked in that order. With both present, the root is cast
 * to LinearLayout and wrapped. Otherwise the first missing id is named in a NullPointerException.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 标签页列表对话框视图绑定类 */
public final class DialogTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** 标题，含标签页数量 */
  @NonNull
  public final TextView tvTitle;

  /** 标签页列表 */
  @NonNull
  public final RecyclerView rvTabs;

  public DialogTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RecyclerView rvTabs) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvTabs = rvTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; a true attachToParent needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogTabsBinding((LinearLayout) rootView, tvTitle, rvTabs);
    }
    // id is the last id tried: tvTitle if the title was missing, otherwise rv_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
