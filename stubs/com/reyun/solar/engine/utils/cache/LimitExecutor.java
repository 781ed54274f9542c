package com.reyun.solar.engine.utils.cache;

/**
 * Stand-in for SolarEngine's limited executor (third-party analytics SDK, not served here): its
 * step runs the task it was handed.
 */
public final class LimitExecutor {
    public static void a(LimitExecutor executor, Runnable task) {
        task.run();
    }
}
