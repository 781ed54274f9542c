/*
 * Binds the splash screen: a FrameLayout root containing an ad container, a splash frame, a logo,
 * a Material LinearProgressIndicator and a progress TextView. inflate builds activity_splash and
 * hands the root to bind. bind checks nine child ids in order and throws naming the first one
 * missing. It builds the binding only if all nine exist, keeping five of them as fields.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for the splash layout. rootFrame is the root view itself, not a separate child.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout splashFrame;

  @NonNull
  public final ImageView ivLogo;

  /**
   * LinearProgressIndicator comes from Material Components. The layout must declare this exact
   * type, and the binding sets no progress value.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Because rootFrame and rootView are one object, changing visibility, padding or children
   * through rootFrame also changes what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvProgress;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout splashFrame, @NonNull ImageView ivLogo,
      @NonNull LinearProgressIndicator progressBar, @NonNull FrameLayout rootFrame,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.splashFrame = splashFrame;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.rootFrame = rootFrame;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If splash_center is missing, id stays at R.id.splash_center. The cast and the three later
    // lookups are skipped, and the message names splash_center.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.splash_frame;
      FrameLayout splashFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashFrame == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // splash_bottom, splash_center, splash_slogan and splash_version must exist for bind to
      // succeed, though none of them is stored in the binding.
      id = R.id.splash_bottom;
      LinearLayout splashBottom = ViewBindings.findChildViewById(rootView, id);
      if (splashBottom == null) {
        break missingId;
      }

      id = R.id.splash_center;
      LinearLayout splashCenter = ViewBindings.findChildViewById(rootView, id);
      if (splashCenter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both rootView and rootFrame will refer to this same view. The cast runs before the
      // remaining lookups, so a root that is not a FrameLayout throws ClassCastException even if a
      // later child is also missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.splash_slogan;
      TextView splashSlogan = ViewBindings.findChildViewById(rootView, id);
      if (splashSlogan == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.splash_version;
      TextView splashVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashVersion == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through the earlier cast, as
      // rootFrame.
      return new ActivitySplashBinding((FrameLayout) rootView, adContainer, splashFrame,
          ivLogo, progressBar, rootFrame, tvProgress);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
