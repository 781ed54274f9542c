/*
 * Gives the personal-info screen typed, final references to the views of the inflated
 * activity_personal_info layout. Both inflate overloads end in the three-argument one, which
 * inflates without attaching, adds to the parent on request, and calls bind. bind looks up four
 * required children in order, and the first one missing stops the process with an exception naming
 * it. Otherwise the constructor stores them, and getRoot returns the LinearLayout root.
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

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPersonalInfo;

  @NonNull
  public final View statusBar;

  /**
   * Assigns the given views with no validation; bind is what ensures each one was found.
   */
  public ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvPersonalInfo, @NonNull View statusBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.rvPersonalInfo = rvPersonalInfo;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root instead of the parent, which bind depends
    // on; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // ad_container is checked first, so when it and rv_personal_info are both absent,
      // ad_container is the one named in the error.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_personal_info;
      RecyclerView rvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast expects a LinearLayout layout root.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, adContainer, ivBack,
          rvPersonalInfo, statusBar);
    }
    // Resolves id to a package:type/entry name, e.g. one ending in ":id/status_bar", and throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
