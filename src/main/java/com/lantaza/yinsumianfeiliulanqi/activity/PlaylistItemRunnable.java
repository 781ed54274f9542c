/*
 * Switches the audio player to one playlist entry. Only kind 2 acts, and target must then be an
 * AudioPlayerActivity.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import com.lantaza.yinsumianfeiliulanqi.activity.AudioPlayerActivity;

/**
 * A Runnable by kind: 2 plays the track at the given index of the audio player's playlist.
 */
public final class PlaylistItemRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final int kind;

    public PlaylistItemRunnable(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AudioPlayerActivity activity = (AudioPlayerActivity) target;
                // currentIndex is set before playFile, so it already points at the new track when
                // playback starts. The index must lie inside fileList, or get throws.
                activity.currentIndex = index;
                activity.playFile((String) activity.fileList.get(index));
                break;
            default:
                break;
        }
    }
}
