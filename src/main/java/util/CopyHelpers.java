/*
 * Static helpers: one returns a new ConcurrentHashMap typed as a plain Map, and ignore accepts any
 * value and does nothing with it.
 */
package util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared helpers of the library copies: a new map safe for threads, and the mark of a value whose
 * type the code no longer names (ignore, which does nothing with it).
 */
public final class CopyHelpers {
    private CopyHelpers() {
    }

    public static <K, V> Map<K, V> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

    public static void ignore(Object value) {
    }
}
