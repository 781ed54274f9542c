/*
 * Binds the audio player screen's layout to typed, non-null fields for its artwork, track text,
 * playback buttons, seek bar and time labels. inflate builds the view tree and hands its root to
 * bind. bind looks up each child by ID in a fixed order and either throws an error naming the
 * first ID it cannot find or builds the binding around the root.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Every field is final and non-null, so once bind has returned, the screen's code can use these
 * views without null checks.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout audioContentFrame;

  @NonNull
  public final ImageView imageAlbumArt;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imagePrev;

  @NonNull
  public final ImageView imageRepeat;

  @NonNull
  public final ImageView imageShuffle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textArtist;

  @NonNull
  public final TextView textCurrentTime;

  @NonNull
  public final TextView textTotalTime;

  /**
   * Stores each argument as given; bind calls this only after all its lookups succeed, but a
   * direct caller gets no checks.
   */
  public ActivityAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout audioContentFrame, @NonNull ImageView imageAlbumArt,
      @NonNull ImageView imagePlay, @NonNull ImageView imageNext, @NonNull ImageView imagePrev,
      @NonNull ImageView imageRepeat, @NonNull ImageView imageShuffle, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutControls, @NonNull SeekBar seekBar,
      @NonNull TextView textTitle, @NonNull TextView textArtist,
      @NonNull TextView textCurrentTime, @NonNull TextView textTotalTime) {
    this.rootView = rootView;
    this.audioContentFrame = audioContentFrame;
    this.imageAlbumArt = imageAlbumArt;
    this.imagePlay = imagePlay;
    this.imageNext = imageNext;
    this.imagePrev = imagePrev;
    this.imageRepeat = imageRepeat;
    this.imageShuffle = imageShuffle;
    this.btnClose = btnClose;
    this.layoutControls = layoutControls;
    this.seekBar = seekBar;
    this.textTitle = textTitle;
    this.textArtist = textArtist;
    this.textCurrentTime = textCurrentTime;
    this.textTotalTime = textTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are dropped until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends its layout params and inflate returns the
    // layout root; the addView below does the attaching and throws if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID, which
    // skips the constructor call.
    missingId: {
      // Check order decides the error: if both seek_bar and text_title are missing, the message
      // names seek_bar, because it is checked first.
      id = R.id.audio_content_frame;
      FrameLayout audioContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioContentFrame == null) {
        break missingId;
      }

      id = R.id.image_album_art;
      ImageView imageAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumArt == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_prev;
      ImageView imagePrev = ViewBindings.findChildViewById(rootView, id);
      if (imagePrev == null) {
        break missingId;
      }

      id = R.id.image_repeat;
      ImageView imageRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imageRepeat == null) {
        break missingId;
      }

      id = R.id.image_shuffle;
      ImageView imageShuffle = ViewBindings.findChildViewById(rootView, id);
      if (imageShuffle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_artist;
      TextView textArtist = ViewBindings.findChildViewById(rootView, id);
      if (textArtist == null) {
        break missingId;
      }

      id = R.id.text_current_time;
      TextView textCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentTime == null) {
        break missingId;
      }

      id = R.id.text_total_time;
      TextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTime == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityAudioPlayerBinding((LinearLayout) rootView, audioContentFrame,
          imageAlbumArt, imagePlay, imageNext, imagePrev, imageRepeat, imageShuffle, btnClose,
          layoutControls, seekBar, textTitle, textArtist, textCurrentTime, textTotalTime);
    }
    // Reached only through a break; getResourceName gives the ID in package:type/entry form, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
