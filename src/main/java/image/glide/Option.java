/*
 * A named setting with a default value and a KeyUpdater for disk-cache keys. Identity depends on
 * the key string alone, so two options with the same key but different defaults are equal.
 */
package image.glide;

import android.text.TextUtils;

public final class Option {
    public static final BitmapPoolAdapter DEFAULT_UPDATER = new BitmapPoolAdapter();
    /**
     * The cached UTF-8 form of key, filled lazily by Options.updateDiskCacheKey. It is volatile so
     * that a filled array is visible to other threads.
     */
    public volatile byte[] keyBytes;
    public final Object value;
    public final String key;
    public final KeyUpdater updater;

    public Option(String key, Object value, KeyUpdater updater) {
        // A null or empty key is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Takes the value first and the key second. It uses the default updater, which adds nothing to
     * the digest.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
