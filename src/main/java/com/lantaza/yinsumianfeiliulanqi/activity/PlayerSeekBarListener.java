/*
 * Serves the seek bar of both players, choosing the activity type by action: 0 for
 * AudioPlayerActivity, any other value for VideoPlayerActivity. While the user drags, it seeks the
 * player and updates the current-time text. Touching the bar stops the periodic progress updates
 * so they do not move the thumb under the finger, and releasing it restarts them.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.widget.SeekBar;

import androidx.media3.common.Player;

import app.base.BaseActivity;

/**
 * 音频（action 0）与视频播放器共用的进度条监听：拖动时跳转并更新时间文字，按下时停止进度刷新，松手时恢复。
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final BaseActivity activity;

    public PlayerSeekBarListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (action) {
            case 0:
                // Only user drags seek. Programmatic progress updates arrive with fromUser false and are
                // ignored, so progress ticks never feed back into seekTo. The progress value goes
                // straight to seekTo, which takes milliseconds.
                if (fromUser) {
                    AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) activity;
                    Player player = audioPlayerActivity.player;
                    if (player != null) {
                        player.seekTo(progress);
                        audioPlayerActivity.currentTimeText.setText(PlayerTime.text(progress));
                        break;
                    }
                }
                break;
            default:
                // This works like the audio branch: only user drags seek, and nothing happens
                // before the player exists.
                if (fromUser) {
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activity;
                    Player player = videoPlayerActivity.player;
                    if (player != null) {
                        player.seekTo(progress);
                        videoPlayerActivity.currentTimeText.setText(PlayerTime.text(progress));
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) activity;
                // Audio and video keep separate tick Runnables on their own handlers,
                // progressUpdater and progressTask.
                audioPlayerActivity.handler.removeCallbacks(audioPlayerActivity.progressUpdater);
                break;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activity;
                videoPlayerActivity.handler.removeCallbacks(videoPlayerActivity.progressTask);
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) activity;
                // Audio ticks restart only while playing, so after a drag on a paused track the
                // thumb stays where the user left it.
                if (audioPlayerActivity.playing) {
                    audioPlayerActivity.handler.post(audioPlayerActivity.progressUpdater);
                    break;
                } else {
                    break;
                }
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activity;
                // The video branch restarts updates through startProgressUpdates, with no check of
                // a playing flag here.
                videoPlayerActivity.startProgressUpdates();
                break;
        }
    }
}
