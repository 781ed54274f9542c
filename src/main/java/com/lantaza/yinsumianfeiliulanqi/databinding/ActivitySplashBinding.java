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
 * Binding for the splash layout. thirdFrameLayout is the root view itself, not a separate child.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final TextView textView;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull ImageView imageView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull FrameLayout thirdFrameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.thirdFrameLayout = thirdFrameLayout;
    this.textView = textView;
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
    // Passing the parent with false lets its layout params apply. When attachToParent is true,
    // parent must not be null.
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
    missingId: {
      id = R.id.ad_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.splash_frame;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup and the next must both succeed for bind to return, although neither view is
      // kept.
      id = R.id.splash_bottom;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.splash_center;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // The id comes from the imported R class rather than a literal. The layout must use that
      // same id, or this lookup fails.
      id = R.id.progress_bar;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Both rootView and thirdFrameLayout will refer to this same view. The cast runs before the
      // remaining lookups, so a root that is not a FrameLayout throws ClassCastException even if a
      // later child is also missing.
      FrameLayout frameLayout2 = (FrameLayout) rootView;

      // Checked for presence only; the binding does not keep this view.
      id = R.id.splash_slogan;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked for presence only; the binding does not keep this view.
      id = R.id.splash_version;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, frameLayout, secondFrameLayout,
          imageView, progressIndicator, frameLayout2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
