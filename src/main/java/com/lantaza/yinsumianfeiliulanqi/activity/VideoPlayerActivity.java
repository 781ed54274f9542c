package com.lantaza.yinsumianfeiliulanqi.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.base.BaseActivity;
import app.task.DispatchRunnable;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityVideoPlayerBinding;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity {
    public PlayerView playerView;
    public FrameLayout controlsLayout;
    public ImageView backButton;
    public ImageView fullscreenButton;
    public ImageView rewindButton;
    public ImageView playPauseButton;
    public ImageView forwardButton;
    public TextView fileNameText;
    public TextView currentTimeText;
    public TextView durationText;
    public SeekBar progressSeekBar;

    /**
     * Null until onCreate has a usable path, and null again after onDestroy. The lifecycle methods
     * check for this.
     */
    public ExoPlayer player;
    public String filePath;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true each time showControls runs.
     */
    public boolean controlsVisible = true;

    public final VideoPlayerTask hideControlsTask = new VideoPlayerTask(this, 0);

    public final DispatchRunnable progressTask = new DispatchRunnable(5, this);

    /**
     * Cancels any pending hide before posting a new one, so each call restarts the 3000 ms
     * countdown instead of adding another timer.
     */
    public final void showControls() {
        handler.removeCallbacks(hideControlsTask);
        controlsLayout.setVisibility(android.view.View.VISIBLE);
        controlsVisible = true;
        handler.postDelayed(hideControlsTask, 3000);
    }

    public final void startProgressUpdates() {
        // Removes any queued progressTask before posting a new one, so only one is ever pending.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(((ActivityVideoPlayerBinding)binding).getRoot());
        setLightStatusBars(true);

        // Keeps the screen on while this window is visible during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerView = ((ActivityVideoPlayerBinding) binding).playerView;
        controlsLayout = ((ActivityVideoPlayerBinding) binding).videoControls;
        backButton = ((ActivityVideoPlayerBinding) binding).ivBack;
        fullscreenButton = ((ActivityVideoPlayerBinding) binding).ivFullscreen;
        rewindButton = ((ActivityVideoPlayerBinding) binding).ivRewind;
        playPauseButton = ((ActivityVideoPlayerBinding) binding).ivPlayPause;
        forwardButton = ((ActivityVideoPlayerBinding) binding).ivForward;
        fileNameText = ((ActivityVideoPlayerBinding) binding).tvFileName;
        currentTimeText = ((ActivityVideoPlayerBinding) binding).tvCurrentTime;
        durationText = ((ActivityVideoPlayerBinding) binding).tvDuration;
        progressSeekBar = ((ActivityVideoPlayerBinding) binding).seekBarVideo;

        filePath = getIntent().getStringExtra("file_path");

        // Each control gets its own VideoControlClickListener code from 0 to 5; code 5 is a tap on
        // the video itself.
        backButton.setOnClickListener(new VideoControlClickListener(this, 0));
        fullscreenButton.setOnClickListener(new VideoControlClickListener(this, 1));
        rewindButton.setOnClickListener(new VideoControlClickListener(this, 2));
        playPauseButton.setOnClickListener(new VideoControlClickListener(this, 3));
        forwardButton.setOnClickListener(new VideoControlClickListener(this, 4));
        playerView.setOnClickListener(new VideoControlClickListener(this, 5));

        progressSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 1));

        if (filePath != null) {
            String name;
            // A content URI gets its name from the _display_name column. A plain path uses its
            // last part, so "/x/clip.mp4" shows "clip.mp4".
            if (filePath.startsWith("content://")) {
                Uri uri = Uri.parse(filePath);
                name = null;
                // 从 content:// 地址查询文件显示名称
                try (Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            name = cursor.getString(columnIndex);
                        }
                    }
                } catch (Exception e) {
                    // 查询失败时使用空名称
                }
                // A failed query, a missing row or a missing column all end up as an empty name
                // instead of null.
                if (name == null)name = "";
            } else {
                File file = new File(filePath);
                name = file.getName();
            }
            fileNameText.setText(name);
        }

        // A missing or empty path ends the activity before any player is created. player stays
        // null, which is why onPause and onDestroy check it.
        if (filePath == null || filePath.isEmpty()) {
            finish();
            return;
        }

        player = new ExoPlayer.Builder(this)
                .build();
        playerView.setPlayer(player);

        // A content URI is parsed as it is; any other string is treated as a file path and turned
        // into a file URI.
        MediaItem mediaItem = filePath.startsWith("content://")
                ? MediaItem.fromUri(Uri.parse(filePath))
                : MediaItem.fromUri(Uri.fromFile(new File(filePath)));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        // Playback starts right away, so the button first shows the pause icon.
        playPauseButton.setImageResource(R.drawable.ic_pause);

        startProgressUpdates();
        showControls();

        player.addListener(new VideoPlayerListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
        // Stops both recurring tasks while the screen is not in front.
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(hideControlsTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.getPlaybackState();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releases the player's resources and clears the field, so later null checks skip it.
            player.release();
            player = null;
        }
        // Removes every pending message, whatever task posted it.
        handler.removeCallbacksAndMessages(null);
    }
}
