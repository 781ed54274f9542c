package com.reyun.solar.engine.core;

/**
 * Stand-in for SolarEngine's log reporter (third-party analytics SDK, not served here): the
 * stand-in keeps no logs, so its report step does nothing.
 */
public final class LogReporter {
    public static void a(LogReporter reporter) {
    }
}
