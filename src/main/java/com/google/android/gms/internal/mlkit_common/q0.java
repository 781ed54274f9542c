package com.google.android.gms.internal.mlkit_common;

import android.util.Log;

/**
 * Error log of the sign-in helpers.
 */
public final class q0 {
    private q0() {
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
