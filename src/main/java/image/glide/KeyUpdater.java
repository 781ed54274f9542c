/*
 * Writes an option's key bytes and value into a message digest.
 */
package image.glide;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
