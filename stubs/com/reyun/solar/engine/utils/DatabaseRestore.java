package com.reyun.solar.engine.utils;

/**
 * Stand-in for SolarEngine's database restore (third-party analytics SDK, not served here): the
 * stand-in keeps no database, so its step does nothing.
 */
public final class DatabaseRestore {
    public static void a(DatabaseRestore restore) {
    }
}
