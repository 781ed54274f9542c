package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.base.BaseActivity;
import app.task.DispatchRunnable;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityAudioPlayerBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * 音频播放Activity，支持播放列表、播放模式切换和封面旋转动画
 */
public class AudioPlayerActivity extends BaseActivity {

    public ImageView albumImage;
    public ImageView backButton;
    public ImageView playPauseButton;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView shuffleButton;
    public ImageView repeatButton;
    public TextView titleText;
    public TextView currentTimeText;
    public TextView sizeText;
    public TextView durationText;
    public SeekBar progressBar;
    public LinearLayout playlistContainer;
    public ExoPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true in playFile and false in onPause when playback was running.
     */
    public boolean playing = false;
    public ObjectAnimator rotateAnimator;
    /**
     * Posted to the handler by playFile and removed in onPause and onDestroy.
     */
    public final DispatchRunnable progressUpdater = new DispatchRunnable(4, this);
    public String filePath;
    /**
     * Raw list of path strings, cast to String at each use.
     */
    public ArrayList fileList;
    public FrameLayout adContainer;
    /**
     * Index into fileList, and also the index of the matching child row in playlistContainer.
     */
    public int currentIndex;
    /**
     * The value 1 picks a random entry and 2 replays the current one. Any other value steps
     * forward and wraps to the start.
     */
    public int playMode = 0;

    /**
     * A null or empty path is ignored: no player, view or index changes.
     */
    public final void playFile(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            if (player != null) {
                // The previous player is released before a new one is built, so at most one holds
                // the audio resources.
                player.release();
            }
            player = new ExoPlayer.Builder(this).build();
            MediaItem mediaItem;
            if (filePath.startsWith("content://")) {
                mediaItem = MediaItem.fromUri(Uri.parse(filePath));
            } else {
                mediaItem = MediaItem.fromUri(Uri.fromFile(new File(filePath)));
            }
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
            playing = true;
            playPauseButton.setImageResource(R.drawable.ic_pause);
            // Resuming a paused animator keeps its current angle, and start runs only if it never
            // started. This relies on onCreate creating rotateAnimator before the first playFile
            // call.
            if (rotateAnimator.isPaused()) {
                rotateAnimator.resume();
            } else if (!rotateAnimator.isStarted()) {
                rotateAnimator.start();
            }
            handler.post(progressUpdater);
            String name = null;
            long size = 0L;
            // Name and size come from two separate queries. Any failure is swallowed, leaving the
            // name as an empty string and the size at 0.
            if (filePath.startsWith("content://")) {
                Uri uri = Uri.parse(filePath);
                ContentResolver contentResolver = getContentResolver();
                String[] columns = new String[]{"_display_name"};
                try (Cursor cursor = contentResolver.query(uri, columns, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        if (nameIndex >= 0) {
                            name = cursor.getString(nameIndex);
                        }
                    }
                } catch (Exception ignored) {
                }
                if (name == null) {
                    name = "";
                }
                try (Cursor cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex("_size");
                        if (index >= 0) {
                            size = cursor.getLong(index);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                File file = new File(filePath);
                name = file.getName();
                size = file.length();
            }
            // The extension is cut only when the dot is past index 0. For example, "song.mp3"
            // becomes "song", while ".mp3" stays whole.
            int dot = name.lastIndexOf('.');
            String displayName = dot > 0 ? name.substring(0, dot) : name;
            titleText.setText(displayName);
            sizeText.setText(app.util.FileTexts.sizeText(size));
            updatePlaylistStyles();
            // Each new player needs its own listener, because the previous player and its
            // listeners were released above.
            player.addListener(new PlayerStateListener(this));
        }
    }

    /**
     * Does nothing on an empty list. With 3 entries in the default mode, index 2 becomes (2+1)%3 =
     * 0. Random mode can land on the same index again.
     */
    public final void playNext() {
        if (fileList.isEmpty()) {
            return;
        }
        if (playMode == 1) {
            currentIndex = new Random().nextInt(fileList.size());
        } else if (playMode == 2) {
            // Repeat mode replays the current entry without changing currentIndex.
            playFile((String) fileList.get(currentIndex));
            return;
        } else {
            currentIndex = (currentIndex + 1) % fileList.size();
        }
        playFile((String) fileList.get(currentIndex));
    }

    /**
     * Casts every child of playlistContainer to TextView, which holds only while the container has
     * just the rows built in onCreate. The row at currentIndex gets the primary colour and white
     * text. All other rows get a translucent white background and dimmer text, both with 12dp
     * corners.
     */
    public final void updatePlaylistStyles() {
        for (int i = 0; i < playlistContainer.getChildCount(); i++) {
            TextView itemView = (TextView) playlistContainer.getChildAt(i);
            if (i == currentIndex) {
                GradientDrawable selected = new GradientDrawable();
                selected.setShape(GradientDrawable.RECTANGLE);
                selected.setCornerRadius(dpToPx(12));
                selected.setColor(ContextCompat.getColor(this, R.color.primary));
                itemView.setBackground(selected);
                itemView.setTextColor(0xFFFFFFFF);
            } else {
                GradientDrawable normal = new GradientDrawable();
                normal.setShape(GradientDrawable.RECTANGLE);
                normal.setCornerRadius(dpToPx(12));
                normal.setColor(0x33FFFFFF);
                itemView.setBackground(normal);
                itemView.setTextColor(0xB3FFFFFF);
            }
        }
    }

    /**
     * Acts only when the player is actually playing. It pauses the player, swaps the icon, pauses
     * the rotation and stops the progress runnable.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
            playing = false;
            playPauseButton.setImageResource(R.drawable.ic_play);
            if (rotateAnimator.isRunning()) {
                rotateAnimator.pause();
            }
            handler.removeCallbacks(progressUpdater);
        }
    }

    /**
     * Playback is not restarted here. It only asks for a native ad in adContainer under the
     * "audio_player" key.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (adContainer != null) {
            OutNativeProcessor.showNativeAd(this, adContainer, "audio_player");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Nulling the field makes the later null checks in onPause see that no player exists.
            player = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioPlayerBinding.inflate(getLayoutInflater());
        setContentView(((ActivityAudioPlayerBinding) binding).rootView);
        setLightStatusBars(true);
        View rootView = findViewById(android.R.id.content);
        // Replaces the content background with a top-to-bottom gradient from dark brown to orange.
        rootView.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#3D1A0A"), Color.parseColor("#FF6B35")}
        ));
        backButton = ((ActivityAudioPlayerBinding) binding).btnClose;
        albumImage = ((ActivityAudioPlayerBinding) binding).imageAlbumArt;
        titleText = ((ActivityAudioPlayerBinding) binding).textTitle;
        // The view named textArtist is used to show the file size.
        sizeText = ((ActivityAudioPlayerBinding) binding).textArtist;
        currentTimeText = ((ActivityAudioPlayerBinding) binding).textCurrentTime;
        durationText = ((ActivityAudioPlayerBinding) binding).textTotalTime;
        progressBar = ((ActivityAudioPlayerBinding) binding).seekBar;
        shuffleButton = ((ActivityAudioPlayerBinding) binding).imageShuffle;
        prevButton = ((ActivityAudioPlayerBinding) binding).imagePrev;
        playPauseButton = ((ActivityAudioPlayerBinding) binding).imagePlay;
        nextButton = ((ActivityAudioPlayerBinding) binding).imageNext;
        repeatButton = ((ActivityAudioPlayerBinding) binding).imageRepeat;
        playlistContainer = ((ActivityAudioPlayerBinding) binding).layoutControls;
        adContainer = ((ActivityAudioPlayerBinding) binding).audioContentFrame;
        filePath = getIntent().getStringExtra("file_path");
        fileList = getIntent().getStringArrayListExtra("file_list");
        currentIndex = getIntent().getIntExtra("position", 0);
        // The list extra is absent when null is returned, so an empty list stands in.
        if (fileList == null) {
            fileList = new ArrayList();
        }
        // When only a single path is given, it becomes a one-item list at index 0. If neither is
        // given, the list stays empty and playFile(null) does nothing.
        if (fileList.isEmpty() && filePath != null) {
            fileList.add(filePath);
            currentIndex = 0;
        }
        // All six controls share one listener class and differ only by the integer code 0 to 5.
        backButton.setOnClickListener(new AudioControlClickListener(this, 0));
        playPauseButton.setOnClickListener(new AudioControlClickListener(this, 1));
        prevButton.setOnClickListener(new AudioControlClickListener(this, 2));
        nextButton.setOnClickListener(new AudioControlClickListener(this, 3));
        shuffleButton.setOnClickListener(new AudioControlClickListener(this, 4));
        repeatButton.setOnClickListener(new AudioControlClickListener(this, 5));
        progressBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 0));
        rotateAnimator = ObjectAnimator.ofFloat(albumImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(8000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // Playback starts before the rows exist, so the updatePlaylistStyles call inside playFile
        // finds no children. The call after the loop applies the highlight.
        playFile(fileList.isEmpty() ? filePath : (String) fileList.get(currentIndex));
        playlistContainer.removeAllViews();
        for (int i = 0; i < fileList.size(); i++) {
            File file = new File((String) fileList.get(i));
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            TextView itemView = new TextView(this);
            itemView.setText(name);
            itemView.setTextSize(12.0f);
            itemView.setMaxLines(1);
            itemView.setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(dpToPx(8));
            itemView.setLayoutParams(params);
            // Each row's listener gets its list index i, plus the code 0.
            itemView.setOnClickListener(new ActionClickListener(this, i, 0));
            playlistContainer.addView(itemView);
        }
        updatePlaylistStyles();
    }
}
