package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.HashMap;

/**
 * Map helpers.
 */
public final class x1 {
    private x1() {
    }

    /**
     * A new map holding the one entry.
     */
    public static HashMap i(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
