package com.lantaza.yinsumianfeiliulanqi.activity;

import androidx.core.content.ContextCompat;
import androidx.media3.common.Player;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * 音频播放器的操作：0 下一首、1 切换随机模式、2 切换循环模式、3 上一首、其他为播放/暂停。
 */
public final class AudioPlayerUpdateRunnable implements Runnable {
    public final int action;
    public final AudioPlayerActivity activity;

    public AudioPlayerUpdateRunnable(AudioPlayerActivity audioPlayerActivity, int i) {
        this.action = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = activity;
                int i = AudioPlayerActivity.DEFAULT_PLAY_MODE;
                audioPlayerActivity.playNext();
                break;
            case 1:
                AudioPlayerActivity audioPlayerActivity2 = activity;
                // Shuffle and repeat share the single playMode field. Pressing a mode while it is
                // active returns playMode to 0 and dims the button to half-transparent white
                // (alpha 0x80); turning one mode on dims the other's button.
                if (audioPlayerActivity2.playMode == 1) {
                    audioPlayerActivity2.playMode = 0;
                    audioPlayerActivity2.modeButton.setColorFilter(0x80FFFFFF);
                    break;
                } else {
                    audioPlayerActivity2.playMode = 1;
                    audioPlayerActivity2.modeButton.setColorFilter(ContextCompat.getColor(audioPlayerActivity2, R.color.accent_dark));
                    audioPlayerActivity2.listButton.setColorFilter(0x80FFFFFF);
                    break;
                }
            case 2:
                AudioPlayerActivity audioPlayerActivity3 = activity;
                if (audioPlayerActivity3.playMode == 2) {
                    audioPlayerActivity3.playMode = 0;
                    audioPlayerActivity3.listButton.setColorFilter(0x80FFFFFF);
                    break;
                } else {
                    audioPlayerActivity3.playMode = 2;
                    audioPlayerActivity3.listButton.setColorFilter(ContextCompat.getColor(audioPlayerActivity3, R.color.accent_dark));
                    audioPlayerActivity3.modeButton.setColorFilter(0x80FFFFFF);
                    break;
                }
            case 3:
                AudioPlayerActivity audioPlayerActivity4 = activity;
                if (!audioPlayerActivity4.fileList.isEmpty()) {
                    // Steps back with wrap-around. With 5 files and index 0, (0 - 1 + 5) % 5 = 4,
                    // the last file. Adding size keeps the left operand non-negative, since Java's
                    // % keeps the dividend's sign. An empty list is skipped, which avoids modulo
                    // by zero.
                    audioPlayerActivity4.currentIndex = (audioPlayerActivity4.currentIndex - 1 + audioPlayerActivity4.fileList.size()) % audioPlayerActivity4.fileList.size();
                    audioPlayerActivity4.playFile((String) audioPlayerActivity4.fileList.get(audioPlayerActivity4.currentIndex));
                    break;
                }
                break;
            default:
                // Does nothing while no player exists. Pausing also pauses the disc animation and
                // removes the progress updater. Playing resumes a paused animation or starts one
                // never started, then posts the updater again.
                AudioPlayerActivity audioPlayerActivity5 = activity;
                Player player = audioPlayerActivity5.player;
                if (player != null) {
                    if (player.isPlaying()) {
                        audioPlayerActivity5.player.pause();
                        audioPlayerActivity5.playing = false;
                        audioPlayerActivity5.playPauseButton.setImageResource(R.drawable.ic_play);
                        if (audioPlayerActivity5.rotateAnimator.isRunning()) {
                            audioPlayerActivity5.rotateAnimator.pause();
                        }
                        audioPlayerActivity5.handler.removeCallbacks(audioPlayerActivity5.progressUpdater);
                        break;
                    } else {
                        audioPlayerActivity5.player.play();
                        audioPlayerActivity5.playing = true;
                        audioPlayerActivity5.playPauseButton.setImageResource(R.drawable.ic_pause);
                        if (audioPlayerActivity5.rotateAnimator.isPaused()) {
                            audioPlayerActivity5.rotateAnimator.resume();
                        } else if (!audioPlayerActivity5.rotateAnimator.isStarted()) {
                            audioPlayerActivity5.rotateAnimator.start();
                        }
                        audioPlayerActivity5.handler.post(audioPlayerActivity5.progressUpdater);
                        break;
                    }
                }
                break;
        }
    }
}
