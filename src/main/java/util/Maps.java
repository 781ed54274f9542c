/*
 * Builds a new raw HashMap holding a single key-value pair; every call returns a separate mutable
 * map.
 */
package util;

import java.util.HashMap;

/**
 * Map helpers.
 */
public final class Maps {
    private Maps() {
    }

    /**
     * A new map holding the one entry.
     */
    public static HashMap of(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
