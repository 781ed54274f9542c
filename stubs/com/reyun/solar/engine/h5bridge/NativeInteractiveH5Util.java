package com.reyun.solar.engine.h5bridge;

/**
 * Stand-in for SolarEngine's web-page bridge (third-party analytics SDK, not served here): the
 * stand-in answers no page, so its step does nothing.
 */
public final class NativeInteractiveH5Util {
    public static void a(Object target, String message) {
    }
}
