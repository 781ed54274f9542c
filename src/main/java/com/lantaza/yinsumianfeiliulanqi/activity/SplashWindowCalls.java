package androidx.media3.exoplayer.source.mediaparser;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window calls of API 30 and up, for the full-screen splash.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Lays the content out behind the system bars.
     */
    public static void y(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Hidden system bars come back for a moment on a swipe from the edge.
     */
    public static void z(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
