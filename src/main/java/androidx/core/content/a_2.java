package androidx.core.content;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared helpers of the library copies: a new map safe for threads (t), and the mark of a value
 * whose type the code no longer names (x, which does nothing with it).
 */
public final class a_2 {
    private a_2() {
    }

    public static <K, V> Map<K, V> t() {
        return new ConcurrentHashMap<>();
    }

    public static void x(Object value) {
    }
}
