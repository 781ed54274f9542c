/*
 * One class for two callback interfaces. The inset callback ignores kind and always delegates to a
 * new SystemBarInsetsListener(0, 1). The failure callback always logs a warning and nothing more.
 */
package app.base;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;

import app.base.SystemBarInsetsListener;

/**
 * Kinds 28 (an activity's status-bar spacer) and 29 (a fragment's top spacer) pad the view's top
 * by the status-bar inset, as SystemBarInsetsListener does; kind 27 is the scan screen's listener
 * for a camera frame that the barcode scanner failed on.
 */
public final class TopInsetListener implements OnApplyWindowInsetsListener, OnFailureListener {
    public final int kind;

    public TopInsetListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // A new delegate is built for every insets pass, and its returned insets are passed on
        // unchanged.
        return new SystemBarInsetsListener(0, 1).onApplyWindowInsets(v, insets);
    }

    @Override
    public final void onFailure(Exception e) {
        // The frame is closed by the complete listener; the next frame is scanned again.
        Log.w("ScanActivity", "barcode scan failed", e);
    }
}
