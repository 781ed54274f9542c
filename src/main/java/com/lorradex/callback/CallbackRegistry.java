/*
 * Holds pending tokens in one static map keyed by request id; either dismiss overload removes the
 * entry for a non-empty id and returns nothing.
 */
package com.lorradex.callback;

import android.text.TextUtils;

import java.util.Map;

@com.lorradex.meta.TypeInfo(info = {0, 1, 1769, 16})
public class CallbackRegistry {

    public interface Token {
    }

    public static final Map<String, Token> pending = util.CopyHelpers.newConcurrentMap();

    // Returns the removed token, or null when the id is null, empty or absent from the map.
    private static Token takeEntry(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        return pending.remove(requestId);
    }

    public static void dismiss(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        // The removed token is discarded.
        takeEntry(requestId);
    }

    // The reason is not used; the entry is only removed.
    public static void dismiss(String requestId, String reason) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        takeEntry(requestId);
    }
}
