/*
 * A static-only helper whose private constructor prevents instances.
 */
package com.lorradex.ui;

import android.app.Activity;

/**
 * Closes the delegate activity once its request has been answered; a cleared (null) activity is
 * skipped.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handleResult(Activity activity) {
        // The null check lets callers pass an activity reference that may already be gone.
        if (activity != null) {
            activity.finish();
        }
    }
}
