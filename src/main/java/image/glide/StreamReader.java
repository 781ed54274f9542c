/*
 * A reader over an InputStream that gives big-endian unsigned bytes and shorts. It fills buffers
 * across short reads and falls back to reading single bytes when skip stalls.
 */
package image.glide;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements Reader {
    public final InputStream stream;

    public StreamReader(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public final int getUInt16() throws IOException {
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public final int read(byte[] buffer, int byteCount) throws IOException {
        int read = 0, i = 0;
        // Loops until byteCount bytes have arrived or the stream ends. A partial read before the
        // end is returned as it is.
        for (read = 0; read < byteCount && (i = this.stream.read(buffer, read, byteCount - read)) != -1; read += i) {}
        // End of file is raised only when nothing was read. A request for zero bytes returns 0.
        if (read == 0 && i == -1) throw new EndOfFileException();
        return read;
    }

    @Override
    public final short getUInt8() throws IOException {
        int r = this.stream.read();
        if (r == -1) throw new EndOfFileException();
        return (short)r;
    }

    @Override
    public final long skip(long skipTarget) throws IOException {
        if (skipTarget < 0) {
            return 0;
        }
        long toSkip = skipTarget;
        while (toSkip > 0) {
            long skipped = this.stream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                // When skip returns zero, reading one byte tells a real end of stream apart from a
                // stream that simply declined to skip.
                if (this.stream.read() == -1) {
                    // We reached the end of the stream
                    break;
                } else {
                    toSkip--;
                }
            }
        }
        // Returns the count actually skipped: asking for 100 with 30 bytes left gives 30.
        return skipTarget - toSkip;
    }
}
