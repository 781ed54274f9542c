package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Binding for the video player layout: a FrameLayout root with eleven required children, all kept
 * in fields.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView,
      @NonNull PlayerView playerView, @NonNull SeekBar seekBar, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if rootView
   * is not a FrameLayout.
   */
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids are checked in ascending order, so a layout missing several children reports the
      // lowest of those ids.
      id = R.id.video_controls;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Uses the same id as imageView in the settings binding.
      id = R.id.iv_back;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_video;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The root is cast only after they
      // have succeeded.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, frameLayout, firstImageView,
          secondImageView, thirdImageView, fourthImageView, fifthImageView, playerView, seekBar,
          firstTextView, secondTextView, thirdTextView);
    }
    // An id that is not a known resource makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
