package com.reyun.solar.engine.report;

/**
 * Stand-in for SolarEngine's event library (third-party analytics SDK, not served here): the
 * stand-in stores no events, so its step does nothing.
 */
public final class EventLibraryManager {
    public static void e(String name, EventLibraryManager manager) {
    }
}
