package com.lantaza.yinsumianfeiliulanqi.activity;

import androidx.media3.common.Player;

/**
 * 播放状态监听：播放结束（状态 4）时切到下一首。
 */
public final class PlayerStateListener implements Player.Listener {
    public final AudioPlayerActivity activity;

    public PlayerStateListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // A finished track moves on through the same playNext the next button uses.
        if (playbackState == Player.STATE_ENDED) {
            activity.playNext();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // A new file plays only once it is prepared, after the tick posted by playFile found it
        // not playing and stopped; the ticks start again here, as the video player's do.
        if (isPlaying) {
            activity.handler.removeCallbacks(activity.progressUpdater);
            activity.handler.post(activity.progressUpdater);
        }
    }
}
