package com.reyun.solar.engine.utils.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for SolarEngine's key-value cache (third-party analytics SDK, not served here): the
 * values are kept in memory; its step removes a key.
 */
public class AbsFastKV {
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static void b(AbsFastKV kv, String key) {
        kv.values.remove(key);
    }
}
