/*
 * Reads raw bytes and unsigned values from a ByteBuffer, advancing its position, and as a rewinder
 * resets the position to zero and returns the same buffer. read returns -1 when nothing remains,
 * and the unsigned getters throw EndOfFileException.
 */
package image.glide;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements Reader, com.bumptech.glide.load.data.DataRewinder {
    public final ByteBuffer buffer;

    // The second argument is ignored and the byte order is left as it is.
    public ByteBufferReader(ByteBuffer bb, int unused) {
        this.buffer = bb;
    }

    @Override
    public final Object rewindAndGet() {
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final int read(byte[] buffer, int byteCount) {
        // A request for zero bytes also returns -1 rather than 0, because toRead is zero in that
        // case.
        int toRead = Math.min(byteCount, this.buffer.remaining());
        if (toRead == 0) {
            return -1;
        }
        this.buffer.get(buffer, 0, toRead);
        return toRead;
    }

    @Override
    public final long skip(long byteCount) {
        // The skip is clamped to what remains: asking to skip 10 with 4 bytes left moves 4 and
        // returns 4.
        int toSkip = (int)Math.min(this.buffer.remaining(), byteCount);
        this.buffer.position(this.buffer.position() + toSkip);
        return (long)toSkip;
    }

    @Override
    public final int getUInt16() throws EndOfFileException {
        // The high byte is read first, so bytes 0x12 and then 0x34 give 0x1234, whatever order the
        // buffer is set to.
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public final short getUInt8() throws EndOfFileException {
        if (this.buffer.remaining() < 1) {
            throw new EndOfFileException();
        }
        return (short)(this.buffer.get() & 255);
    }

    public final short getShortAt(int offset) {
        // An absolute read at offset that does not move the position, using the buffer's byte
        // order. It returns -1 when fewer than two bytes remain from the current position to
        // offset.
        return (short)(this.buffer.remaining() - offset >= 2 ? this.buffer.getShort(offset) : -1);
    }

    public ByteBufferReader(byte[] bytes, int bufferLimit) {
        // The limit caps reads at the first bufferLimit bytes of the array.
        this.buffer = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(bufferLimit);
    }

    public ByteBufferReader(ByteBuffer bb) {
        this.buffer = bb;
        bb.order(ByteOrder.BIG_ENDIAN);
    }
}
