/*
 * Maps the audio player's control buttons to work. Action 0 finishes the screen directly, and
 * every other action hands an AudioPlayerUpdateRunnable to showRewardAd under a key for that
 * button.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class AudioControlClickListener implements View.OnClickListener {
    public final int action;
    public final AudioPlayerActivity activity;

    public AudioControlClickListener(AudioPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The numbers here differ from the Runnable's: play/pause 1 becomes 4, previous 2 becomes
        // 3, next 3 becomes 0, shuffle 4 becomes 1, and any value from 5 up becomes repeat 2.
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showRewardAd("audio_play_pause", new AudioPlayerUpdateRunnable(activity, 4));
                break;
            case 2:
                activity.showRewardAd("audio_prev", new AudioPlayerUpdateRunnable(activity, 3));
                break;
            case 3:
                activity.showRewardAd("audio_next", new AudioPlayerUpdateRunnable(activity, 0));
                break;
            case 4:
                activity.showRewardAd("audio_shuffle", new AudioPlayerUpdateRunnable(activity, 1));
                break;
            default:
                activity.showRewardAd("audio_repeat", new AudioPlayerUpdateRunnable(activity, 2));
                break;
        }
    }
}
