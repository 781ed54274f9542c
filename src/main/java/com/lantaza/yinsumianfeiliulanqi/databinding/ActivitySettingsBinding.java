/*
 * Binds the settings screen: a LinearLayout root holding a statusBar view, an ivBack image, a
 * RecyclerView and an ad FrameLayout. inflate builds activity_settings, and bind checks the four
 * child ids in order. It throws on the first absent id and otherwise builds the binding.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding only exposes the RecyclerView. A caller must attach a layout manager and an
   * adapter before any items appear.
   */
  @NonNull
  public final RecyclerView rvSettings;

  /**
   * statusBar is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSettings, @NonNull View statusBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.rvSettings = rvSettings;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params. Attaching happens below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // There are only four lookups, so the exception can name only ad_container, iv_back,
    // rv_settings or status_bar.
    missingId: {
      // Uses the same id as adContainer in the privacy-lock and splash bindings.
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

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ActivitySettingsBinding((LinearLayout) rootView, adContainer, ivBack,
          rvSettings, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
