/*
 * Click handler for the video player's controls, picked by kind: 0 closes the activity, 1 to 4 run
 * a VideoPlayerTask only through showRewardAd, and any other kind toggles the controls overlay.
 * The click kind and the task kind differ: click 1 (fullscreen) runs task 3, 2 (rewind) runs task
 * 2, 3 (play/pause) runs task 1, and 4 (forward) runs task 4.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoPlayerActivity activity;
    public VideoControlClickListener(VideoPlayerActivity activity, int kind){
        this.kind= kind;
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showRewardAd("video_fullscreen", new VideoPlayerTask(activity, 3));
                break;
            case 2:
                activity.showRewardAd("video_rewind", new VideoPlayerTask(activity, 2));
                break;

            case 3:
                activity.showRewardAd("video_play_pause", new VideoPlayerTask(activity, 1));
                break;

            case 4:
                activity.showRewardAd("video_forward", new VideoPlayerTask(activity, 4));
                break;
            default:
                if (activity.controlsVisible) {
                    // Hiding by hand also drops the pending hideControlsTask, so a queued
                    // auto-hide can't fire on controls already hidden.
                    activity.controlsLayout.setVisibility(View.GONE);
                    activity.controlsVisible = false;
                    activity.handler.removeCallbacks(activity.hideControlsTask);
                } else {
                    activity.controlsLayout.setVisibility(View.VISIBLE);
                    activity.controlsVisible = true;
                    // Showing goes through showControls() after the flag is set, so it sees
                    // controlsVisible as true.
                    activity.showControls();
                }
                break;
        }
    }
}
