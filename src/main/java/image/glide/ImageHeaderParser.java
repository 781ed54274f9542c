package image.glide;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Each query comes in a stream and a buffer form, so callers can pass data in the form they
 * already hold.
 */
public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getTypeFromStream(InputStream stream) throws IOException;
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;
    int getOrientationFromStream(InputStream stream, v.i_2 pool) throws IOException;
    int getOrientationFromBuffer(ByteBuffer buffer, v.i_2 pool) throws IOException;
}
