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

/**
 * Typed handles to the views of the feedback activity layout. Construction through bind guarantees
 * that all eight views exist.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView submitText;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull EditText contentInput,
      @NonNull EditText contactInput, @NonNull ImageView attachImage, @NonNull View divider,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.attachImage = attachImage;
    this.divider = divider;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root and can be handed to
    // bind. Attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out immediately, so only the first missing view in this order is
    // reported. The ones after it are never checked.
    missingId: {
      id = R.id.btn_complaint;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_suggestion;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, titleText, subtitleText, hintText,
          contentInput, contactInput, attachImage, divider, submitText);
    }
    // Missing views surface as NullPointerException carrying the resource name, never as a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
