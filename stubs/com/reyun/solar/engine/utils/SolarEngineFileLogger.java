package com.reyun.solar.engine.utils;

import java.io.File;

/**
 * Stand-in for SolarEngine's file logger (third-party analytics SDK, not served here): the
 * stand-in writes no log files, so its file-name filters match none.
 */
public final class SolarEngineFileLogger {
    private SolarEngineFileLogger() {
    }

    public static boolean c(File dir, String name) {
        return false;
    }

    public static boolean d(File dir, String name) {
        return false;
    }
}
