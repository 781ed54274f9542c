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
 * Typed handles to the personal info activity layout. An instance exists only when all four views
 * were found.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final View divider;

  public ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView backButton,
      @NonNull RecyclerView infoList, @NonNull View divider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.infoList = infoList;
    this.divider = divider;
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
    // Attach is false so the inflated root, not the parent, goes to bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first missing view, and its id is what the exception reports.
    missingId: {
      id = R.id.ad_container;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_personal_info;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root type throws ClassCastException.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, contentFrame, backButton,
          infoList, divider);
    }
    // The error is a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
