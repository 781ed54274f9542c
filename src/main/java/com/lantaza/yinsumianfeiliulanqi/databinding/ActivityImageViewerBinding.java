/*
 * Maps the image viewer's inflated activity_image_viewer layout onto typed, final fields,
 * including a PhotoView and a CardView. The inflate overloads funnel into the three-argument
 * version, which inflates the layout, optionally adds it to the parent, and calls bind. bind
 * requires ten children, searched in a fixed order, and throws at the first one it cannot find.
 * When all ten are found, the constructor stores them. Unlike most of the other screens here, the
 * root is a FrameLayout, and getRoot returns it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageViewerBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts its argument to FrameLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain field assignment without checks; only bind ensures every argument was found.
   */
  public ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull CardView infoCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull PhotoView photoView, @NonNull LinearLayout topBar, @NonNull TextView tvFileName,
      @NonNull TextView tvError, @NonNull TextView tvPath, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.photoView = photoView;
    this.topBar = topBar;
    this.tvFileName = tvFileName;
    this.tvError = tvError;
    this.tvPath = tvPath;
    this.tvName = tvName;
    this.tvTime = tvTime;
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
    // attachToRoot is false so that the inflated root comes back for bind instead of the parent,
    // while the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The first null lookup stops the sequence. For example, if both topBar and tvError are
    // absent, only topBar's name appears in the error.
    missingId: {
      // Every lookup writes id before searching, which is what lets the code after the block
      // report the exact view that failed.
      id = R.id.info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a FrameLayout at the layout
      // root.
      return new ActivityImageViewerBinding((FrameLayout) rootView, infoCard, ivBack,
          ivInfo, photoView, topBar, tvFileName, tvError, tvPath, tvName, tvTime);
    }
    // getResourceName gives the package:type/entry form of id, so a missing tv_path yields a
    // message ending in ":id/tv_path".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
