/*
 * A map from Option to value that serves as a cache key. Equality and hash come from the map, and
 * each digest update goes through the option's own updater, in map order.
 */
package image.glide;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);

            KeyUpdater callback = key.updater;
            byte[] keyBytes = key.keyBytes;

            if (keyBytes == null) {
                // The key bytes are computed once per Option and stored on it, so later digests
                // reuse them. Two threads racing here both produce equal arrays.
                keyBytes = key.key.getBytes(CHARSET_UTF8);
                key.keyBytes = keyBytes;
            }
            callback.update(keyBytes, value, messageDigest);
        }
    }

    public final Object get(Option option) {
        // An absent option yields its default value. An option present with a null value yields
        // null, not the default.
        return values.containsKey(option) ? values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + '}';
    }
}
