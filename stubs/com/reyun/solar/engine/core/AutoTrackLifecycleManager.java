package com.reyun.solar.engine.core;

import android.app.Activity;

/**
 * Stand-in for SolarEngine's automatic page tracking (third-party analytics SDK, not served
 * here): the stand-in tracks nothing, so its step does nothing.
 */
public final class AutoTrackLifecycleManager {
    public static void a(AutoTrackLifecycleManager manager, Activity activity) {
    }
}
