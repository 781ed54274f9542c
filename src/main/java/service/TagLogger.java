/*
 * Wraps Android logging with a level gate and an optional message prefix. Each level method asks
 * Log.isLoggable with the tag fixed at construction. If that level is enabled, it logs the
 * prefixed message under the tag the caller passes, which may differ from the stored tag.
 */
package service;

import android.util.Log;

public final class TagLogger {
    public final String tag;
    public final String prefix;

    public TagLogger(String tag, String prefix) {
        // Tags over 23 characters are rejected, the Log.isLoggable tag limit on older Android
        // versions; a 24-character tag throws IllegalArgumentException.
        int maximumTagLengthPre23 = 23;
        boolean tagLengthValid = tag.length() <= maximumTagLengthPre23;
        if (!tagLengthValid) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, maximumTagLengthPre23));
        }
        this.tag = tag;
        // Null and empty prefixes are both stored as null, so prefixMessage then returns the
        // message unchanged.
        if (prefix != null && prefix.length() > 0) {
            this.prefix = prefix;
        } else {
            this.prefix = null;
        }
    }

    public final void debug(String logTag, String message) {
        // The level check uses the stored tag while the message is logged under the caller's logTag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(logTag, prefixMessage(message));
        }
    }

    public final void error(String logTag, String message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(logTag, prefixMessage(message));
        }
    }

    public final void errorWithCause(String logTag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(logTag, prefixMessage(message), throwable);
        }
    }

    public final void info(String logTag, String message) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(logTag, prefixMessage(message));
        }
    }

    public final void warn(String logTag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(logTag, prefixMessage(message));
        }
    }

    /**
     * With prefix "[Auth] " and message "ok" the result is "[Auth] ok"; when a prefix is set, a
     * null message makes concat throw NullPointerException.
     */
    public final String prefixMessage(String message) {
        String prefix = this.prefix;
        if (prefix == null) {
            return message;
        } else {
            return prefix.concat(message);
        }
    }
}
