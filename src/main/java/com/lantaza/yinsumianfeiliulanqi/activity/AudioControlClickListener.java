package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

/**
 * Control buttons of the audio player. Button 0 closes the page directly; the others act only
 * after a reward ad. Runnable codes differ from button codes: play/pause 4, prev 3, next 0,
 * shuffle 1, repeat 2.
 */
public final class AudioControlClickListener implements View.OnClickListener {
    public final int action;
    public final AudioPlayerActivity activity;

    public AudioControlClickListener(AudioPlayerActivity audioPlayerActivity, int i) {
        this.action = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = activity;
                int i = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity.finish();
                break;
            case 1:
                AudioPlayerActivity audioPlayerActivity2 = activity;
                int i2 = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity2.getClass();
                // Code 4 lands in the runnable's default branch, which toggles play/pause.
                audioPlayerActivity2.showRewardAd("audio_play_pause", new AudioPlayerUpdateRunnable(audioPlayerActivity2, 4));
                break;
            case 2:
                AudioPlayerActivity audioPlayerActivity3 = activity;
                int i3 = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity3.getClass();
                audioPlayerActivity3.showRewardAd("audio_prev", new AudioPlayerUpdateRunnable(audioPlayerActivity3, 3));
                break;
            case 3:
                AudioPlayerActivity audioPlayerActivity4 = activity;
                int i4 = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity4.getClass();
                audioPlayerActivity4.showRewardAd("audio_next", new AudioPlayerUpdateRunnable(audioPlayerActivity4, 0));
                break;
            case 4:
                AudioPlayerActivity audioPlayerActivity5 = activity;
                int i5 = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity5.getClass();
                audioPlayerActivity5.showRewardAd("audio_shuffle", new AudioPlayerUpdateRunnable(audioPlayerActivity5, 1));
                break;
            default:
                AudioPlayerActivity audioPlayerActivity6 = activity;
                int i6 = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity6.getClass();
                audioPlayerActivity6.showRewardAd("audio_repeat", new AudioPlayerUpdateRunnable(audioPlayerActivity6, 2));
                break;
        }
    }
}
