package image.glide;

import java.io.IOException;

/**
 * Reads the bytes of an image header: a 16-bit value, a run of bytes, one byte, and skips.
 */
public interface Reader {
    int a() throws IOException;

    int d(byte[] buffer, int byteCount) throws IOException;

    short e() throws IOException;

    long skip(long byteCount) throws IOException;
}
