package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.view.ScanOverlayView;

/**
 * Binding for the scan layout, which has a FrameLayout root. bind fails unless all fourteen
 * looked-up children are found.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View view;

  @NonNull
  public final ScanOverlayView scanOverlayView;

  @NonNull
  public final RelativeLayout relativeLayout;

  public ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull TextView textView,
      @NonNull LinearLayout secondLinearLayout, @NonNull PreviewView previewView,
      @NonNull View view, @NonNull ScanOverlayView scanOverlayView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
    this.secondLinearLayout = secondLinearLayout;
    this.previewView = previewView;
    this.view = view;
    this.scanOverlayView = scanOverlayView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it twice.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the lowest missing id, because the ids are checked in
   * ascending order. Throws ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_album;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Must be present for bind to succeed, but it is not passed to the constructor.
      id = R.id.iv_scan_tip;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.scan_overlay;
      ScanOverlayView scanOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (scanOverlayView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // This lookup and the next two only decide whether bind succeeds; none of these views
      // reaches the binding.
      id = R.id.scan_text_1;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.scan_text_2;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded.
      return new ActivityScanBinding((FrameLayout) rootView, linearLayout, imageView, secondImageView,
          textView, secondLinearLayout, previewView, view, scanOverlayView, relativeLayout,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
