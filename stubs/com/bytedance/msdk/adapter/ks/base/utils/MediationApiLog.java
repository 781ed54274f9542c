package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

/**
 * Stand-in for GroMore's adapter log (GroMore mediation Kuaishou adapter, not served here).
 */
public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
