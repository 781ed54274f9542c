/*
 * Runs one playback action on a VideoPlayerActivity, picked by kind: hide the controls,
 * play/pause, step back 10 s, toggle the orientation, or step forward 10 s. The player actions do
 * nothing to playback when activity.player is null, but the play/pause and seek kinds still call
 * showControls() afterwards. Kind 0 only hides the overlay and clears controlsVisible.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.media3.common.C;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class VideoPlayerTask implements Runnable {
    public final int kind;
    public final VideoPlayerActivity activity;
    public  VideoPlayerTask(VideoPlayerActivity activity, int kind) {
        this.kind= kind;
        this.activity= activity;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                activity.controlsLayout.setVisibility(View.GONE);
                activity.controlsVisible = false;
                break;
            case 1:
                if (activity.player != null) {
                    // The icon is set right away here as well as from VideoPlayerListener, so the
                    // button updates without waiting for the player callback.
                    if (activity.player.isPlaying()) {
                        activity.player.pause();
                        activity.playPauseButton.setImageResource(R.drawable.play);
                    } else {
                        activity.player.play();
                        activity.playPauseButton.setImageResource(R.drawable.pause);
                        activity.startProgressUpdates();
                    }
                }
                activity.showControls();
                break;
            case 2:
                if (activity.player != null) {
                    // Steps back 10 s and clamps at the start: at 4000 ms it seeks to 0, and at
                    // 25000 ms it seeks to 15000.
                    long newPosition = Math.max(0, activity.player.getCurrentPosition() - 10000);
                    activity.player.seekTo(newPosition);
                }
                activity.showControls();
                break;
            case 3:
                // Toggle between portrait and landscape
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    activity.fullscreenButton.setImageResource(R.drawable.ts_suoxiao);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    activity.fullscreenButton.setImageResource(R.drawable.ts_fangda);
                }
                break;
            default:
                if(activity.player!= null){
                    // Steps forward 10 s, capped at the duration: at 95000 ms of a 100000 ms clip
                    // it seeks to 100000. No cap while the duration is unknown (TIME_UNSET).
                    long duration = activity.player.getDuration();
                    long ahead = activity.player.getCurrentPosition() + 10000;
                    long newPosition = duration == C.TIME_UNSET ? ahead : Math.min(duration, ahead);
                    activity.player.seekTo(newPosition);
                }
                activity.showControls();
                break;
        }
    }
}
