package com.reyun.solar.engine.utils;

/**
 * Stand-in for SolarEngine's timer (third-party analytics SDK, not served here).
 */
public final class SolarEngineTimer {
    private SolarEngineTimer() {
    }

    /** Told when a named timer fires. */
    public interface TimerListener {
        void onTimer(String name);
    }
}
