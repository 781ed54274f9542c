package com.reyun.solar.engine.lifecycle;

/**
 * Stand-in for SolarEngine's app lifecycle tracking (third-party analytics SDK, not served here).
 */
public final class ApplicationLifecycleManager {
    private ApplicationLifecycleManager() {
    }

    /** Updates the stored app-end event on a timer; the stand-in stores none, so it does nothing. */
    public static final class AppEndEventDataUpdateTimerListener {
        public static void a(AppEndEventDataUpdateTimerListener listener) {
        }
    }
}
