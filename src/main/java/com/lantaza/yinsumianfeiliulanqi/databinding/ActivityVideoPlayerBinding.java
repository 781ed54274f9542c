/*
 * Binds the video player screen: a media3 PlayerView plus a videoControls FrameLayout, five
 * ImageViews, a SeekBar and three TextViews. inflate builds activity_video_player and hands the
 * root to bind. bind looks up eleven child ids in order and throws naming the first one missing.
 * Otherwise it stores each of them as a field, and the root must be a FrameLayout.
 */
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

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * videoControls and the controls it holds are separate views from playerView. The binding links
   * them in no way, so wiring buttons to playback is up to the caller.
   */
  @NonNull
  public final FrameLayout videoControls;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * PlayerView comes from androidx.media3.ui. The binding only holds the view, and no Player is
   * attached to it here.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * The binding sets no range or listener on the SeekBar, so it starts with whatever the layout
   * declares.
   */
  @NonNull
  public final SeekBar seekBarVideo;

  /**
   * tvCurrentTime, tvDuration and tvFileName are plain TextViews. The binding writes no text into
   * them.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  public ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoControls, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivForward,
      @NonNull ImageView ivRewind, @NonNull ImageView ivPlayPause,
      @NonNull PlayerView playerView, @NonNull SeekBar seekBarVideo, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDuration, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.videoControls = videoControls;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivForward = ivForward;
    this.ivRewind = ivRewind;
    this.ivPlayPause = ivPlayPause;
    this.playerView = playerView;
    this.seekBarVideo = seekBarVideo;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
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
    // parent, if given, only supplies layout params. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If seek_bar_video is missing, id stays at R.id.seek_bar_video. The four later lookups are
    // skipped, and the exception names seek_bar_video.
    missingId: {
      id = R.id.video_controls;
      FrameLayout videoControls = ViewBindings.findChildViewById(rootView, id);
      if (videoControls == null) {
        break missingId;
      }

      // Uses the same id as ivBack in the settings binding.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_video;
      SeekBar seekBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideo == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. The FrameLayout cast of the
      // root happens here, after every child check.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoControls, ivBack,
          ivFullscreen, ivForward, ivRewind, ivPlayPause, playerView, seekBarVideo,
          tvCurrentTime, tvDuration, tvFileName);
    }
    // The id left from the failed lookup becomes its package:type/entry name, so the message
    // points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
