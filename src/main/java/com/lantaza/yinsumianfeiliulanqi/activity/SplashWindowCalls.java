/*
 * Two static wrappers for Window and WindowInsetsController calls that exist only from API 30. One
 * lets the splash content draw behind the status and navigation bars, and the other lets hidden
 * bars reappear briefly on an edge swipe.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window calls of API 30 and up, for the full-screen splash.
 */
public final class SplashWindowCalls {
    private SplashWindowCalls() {
    }

    /**
     * Lays the content out behind the system bars.
     */
    public static void layoutBehindSystemBars(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Hidden system bars come back for a moment on a swipe from the edge.
     */
    public static void showBarsOnSwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
