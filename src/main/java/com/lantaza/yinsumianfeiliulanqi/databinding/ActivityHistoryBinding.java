package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Typed handles to the views of the history activity layout.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View divider;

  public ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout headerLayout,
      @NonNull ImageView deleteButton, @NonNull ImageView selectButton,
      @NonNull RecyclerView historyList, @NonNull View divider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.deleteButton = deleteButton;
    this.selectButton = selectButton;
    this.historyList = historyList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not the parent, reaches bind. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every lookup listed here is required, and a missing one fails the whole bind.
    missingId: {
      id = R.id.ad_container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.history_header;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This numeric id also appears in other bindings under other field names. Each lookup
      // searches only below this rootView, so reuse across layouts does not clash.
      id = R.id.iv_back;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_clear_all;
      ImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView has to be the LinearLayout the layout declares as root, otherwise this cast
      // throws.
      return new ActivityHistoryBinding((LinearLayout) rootView, contentFrame, headerLayout,
          deleteButton, selectButton, historyList, divider);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
