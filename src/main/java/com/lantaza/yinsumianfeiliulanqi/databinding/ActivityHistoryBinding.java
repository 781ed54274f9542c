/*
 * Binds the history screen's inflated activity_history layout to typed, final view references. The
 * inflate overloads converge on the three-argument form, which inflates detached, attaches to the
 * parent only on request, and delegates to bind. bind checks each required child in a fixed
 * sequence, breaking out to throw an exception that names the first absent id. When all are
 * present, it passes them to the constructor, and getRoot returns the LinearLayout root.
 */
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View statusBar;

  /**
   * Assigns fields only; it checks nothing, so bind is where non-null references are guaranteed.
   */
  public ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAll,
      @NonNull RecyclerView rvHistory, @NonNull View statusBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivClearAll = ivClearAll;
    this.rvHistory = rvHistory;
    this.statusBar = statusBar;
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
    // attachToRoot stays false so that the root, not the parent, is returned for bind; passing the
    // parent still gives the root fitting layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // ad_container is searched first, so if it and history_header are both absent, the error
      // names ad_container.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The header must be present or binding fails, but the constructor receives no reference to
      // it, so this lookup is only a presence check.
      id = R.id.history_header;
      LinearLayout historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_all;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes a LinearLayout layout
      // root.
      return new ActivityHistoryBinding((LinearLayout) rootView, adContainer, emptyView,
          ivBack, ivClearAll, rvHistory, statusBar);
    }
    // Converts id to its package:type/entry resource name, e.g. one ending in ":id/rv_history",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
