/*
 * Sets a fade-in and fade-out for the next opening transition through overrideActivityTransition.
 * That method exists only from API 34, so callers must check the version first.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.Activity;

/**
 * Activity calls of API 34 and up.
 */
public final class SplashTransition {
    private SplashTransition() {
    }

    /**
     * The next screen opens with a fade in while this one fades out.
     */
    public static void fadeOnOpen(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
