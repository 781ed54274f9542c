/*
 * Formats playback positions as zero-padded minutes and seconds.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import java.util.Locale;

/**
 * Time texts of the players.
 */
public final class PlayerTime {
    private PlayerTime() {
    }

    /**
     * A position in milliseconds as "mm:ss" (minutes keep counting past 59, e.g. 3725000 gives
     * "62:05"); a negative time counts as zero.
     */
    public static String text(long ms) {
        // Integer division drops the remainder, so 59999 ms shows as 00:59.
        long totalSeconds = Math.max(0L, ms) / 1000L;
        return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }
}
