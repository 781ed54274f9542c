package com.reyun.solar.engine.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for SolarEngine's preference store (third-party analytics SDK, not served here): the
 * values are kept in memory only, and there is nothing to write back.
 */
public final class SharedPreferenceManager {
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static void a(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, float value) {
        manager.values.put(key, value);
    }

    public static void e(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, int value) {
        manager.values.put(key, value);
    }

    public static void b(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, long value) {
        manager.values.put(key, value);
    }

    public static void f(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, String value) {
        manager.values.put(key, value);
    }

    public static void d(SharedPreferenceManager manager, boolean enabled, boolean persist, String key) {
        manager.values.remove(key);
    }

    public static void c(SharedPreferenceManager manager) {
    }
}
