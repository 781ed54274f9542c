/*
 * Keeps the video player's play/pause icon and progress updates in step with Media3 player state:
 * playing starts progress updates through startProgressUpdates(), and pausing or reaching the end
 * cancels the pending progressTask on the activity's handler.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import androidx.media3.common.Player;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class VideoPlayerListener implements Player.Listener {
    public final VideoPlayerActivity activity;
    public VideoPlayerListener(VideoPlayerActivity activity){
        this.activity= activity;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            activity.playPauseButton.setImageResource(R.drawable.pause);
            activity.startProgressUpdates();
        } else {
            activity.playPauseButton.setImageResource(R.drawable.play);
            activity.handler.removeCallbacks(activity.progressTask);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // When playback ends, isPlaying can change as well; removing the callbacks twice does no
        // harm.
        if (playbackState == Player.STATE_ENDED) {
            activity.playPauseButton.setImageResource(R.drawable.play);
            activity.handler.removeCallbacks(activity.progressTask);
        }
    }
}
