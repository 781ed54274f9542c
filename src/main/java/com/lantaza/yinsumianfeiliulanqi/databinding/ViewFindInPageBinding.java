/*
 * Inflates or wraps the find-in-page bar layout and checks that its close, next and previous
 * ImageViews, its EditText input and its count TextView are present. It then returns a binding
 * that keeps only the LinearLayout root. bind is the single exit for both inflate overloads, so a
 * layout lacking any of the five IDs fails at creation with a NullPointerException naming it.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 页内查找视图绑定类 */
public final class ViewFindInPageBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ViewFindInPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindInPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_find_in_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindInPageBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported: close, next, prev, input, count. For
      // example, with only find_input and find_count missing, the message names find_input.
      id = R.id.find_close;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.find_next;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.find_prev;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.find_input;
      // The input must be an EditText or a subclass, so a plain TextView under find_input throws
      // ClassCastException here.
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.find_count;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ViewFindInPageBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
