/*
 * Applies one audio player command to AudioPlayerActivity state: next, previous, shuffle toggle,
 * repeat toggle, or play/pause. Shuffle and repeat write the shared playMode (0 off, 1 shuffle, 2
 * repeat) and recolour the buttons. Play and pause keep five things in step: the player, the
 * playing flag, the button icon, the rotating animator and the progress ticks on the handler.
 */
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

    public AudioPlayerUpdateRunnable(AudioPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                activity.playNext();
                break;
            case 1:
                // Shuffle and repeat share the single playMode field. Pressing a mode while it is
                // active returns playMode to 0 and dims the button to half-transparent white
                // (alpha 0x80); turning one mode on dims the other's button.
                if (activity.playMode == 1) {
                    activity.playMode = 0;
                    activity.shuffleButton.setColorFilter(0x80FFFFFF);
                    break;
                } else {
                    activity.playMode = 1;
                    activity.shuffleButton.setColorFilter(ContextCompat.getColor(activity, R.color.accent_dark));
                    activity.repeatButton.setColorFilter(0x80FFFFFF);
                    break;
                }
            case 2:
                if (activity.playMode == 2) {
                    activity.playMode = 0;
                    activity.repeatButton.setColorFilter(0x80FFFFFF);
                    break;
                } else {
                    activity.playMode = 2;
                    activity.repeatButton.setColorFilter(ContextCompat.getColor(activity, R.color.accent_dark));
                    activity.shuffleButton.setColorFilter(0x80FFFFFF);
                    break;
                }
            case 3:
                // An empty list is skipped, which also avoids a modulo by zero.
                if (!activity.fileList.isEmpty()) {
                    // Adding the size before the modulo keeps the index from going negative: at
                    // index 0 of 5 files, (0 - 1 + 5) % 5 = 4, which wraps to the last file.
                    activity.currentIndex = (activity.currentIndex - 1 + activity.fileList.size()) % activity.fileList.size();
                    activity.playFile((String) activity.fileList.get(activity.currentIndex));
                    break;
                }
                break;
            default:
                Player player = activity.player;
                // With no player yet nothing happens, and the playing flag keeps its old value.
                if (player != null) {
                    if (player.isPlaying()) {
                        activity.player.pause();
                        activity.playing = false;
                        activity.playPauseButton.setImageResource(R.drawable.ic_play);
                        // The animator is paused, not cancelled, so resuming continues from the
                        // current angle.
                        if (activity.rotateAnimator.isRunning()) {
                            activity.rotateAnimator.pause();
                        }
                        // Removing the progress ticks while paused stops them redrawing the seek
                        // bar for a track that is not moving.
                        activity.handler.removeCallbacks(activity.progressUpdater);
                        break;
                    } else {
                        activity.player.play();
                        activity.playing = true;
                        activity.playPauseButton.setImageResource(R.drawable.ic_pause);
                        // A paused rotation is resumed, and start is used only for an animator
                        // that never started.
                        if (activity.rotateAnimator.isPaused()) {
                            activity.rotateAnimator.resume();
                        } else if (!activity.rotateAnimator.isStarted()) {
                            activity.rotateAnimator.start();
                        }
                        // playing is set before the ticks are posted, because
                        // PlayerSeekBarListener reposts ticks after a drag only when it is true.
                        activity.handler.post(activity.progressUpdater);
                        break;
                    }
                }
                break;
        }
    }
}
