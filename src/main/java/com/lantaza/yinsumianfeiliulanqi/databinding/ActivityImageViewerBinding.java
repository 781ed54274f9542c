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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Typed handles to the views of the image viewer layout, whose root is a FrameLayout rather than a
 * LinearLayout.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView indexText;

  public ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView closeButton, @NonNull ImageView shareButton,
      @NonNull PhotoView photoView, @NonNull LinearLayout infoBar, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView sizeText, @NonNull TextView pathText,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.photoView = photoView;
    this.infoBar = infoBar;
    this.titleText = titleText;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.pathText = pathText;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is always this layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The first null lookup stops the sequence. For example, if both infoBar and dateText are
    // absent, only infoBar's name appears in the error.
    missingId: {
      id = R.id.info_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The lookup searches rootView's descendants only, so an id shared with other layouts
      // resolves to this layout's view.
      id = R.id.iv_back;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // Binding a view whose root is not a FrameLayout fails this cast with ClassCastException.
      return new ActivityImageViewerBinding((FrameLayout) rootView, imageCard, closeButton,
          shareButton, photoView, infoBar, titleText, dateText, sizeText, pathText, indexText);
    }
    // Resolves the numeric id to a resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
