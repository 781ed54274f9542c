/*
 * Every method declares IOException, so a header parser's callers must handle a short or failing
 * input at each read.
 */
package image.glide;

import java.io.IOException;

/**
 * Reads the bytes of an image header: a 16-bit value, a run of bytes, one byte, and skips.
 */
public interface Reader {
    int getUInt16() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    short getUInt8() throws IOException;

    long skip(long byteCount) throws IOException;
}
