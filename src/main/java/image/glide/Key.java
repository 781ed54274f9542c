/*
 * Feeds its identity into a disk-cache digest and defines equals and hashCode, with a UTF-8
 * charset for encoding strings.
 */
package image.glide;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    void updateDiskCacheKey(MessageDigest messageDigest);
    boolean equals(Object object);
    int hashCode();
}
