/*
 * Reads an image's type and its orientation from either a stream or a byte buffer. The orientation
 * methods take an ArrayPool they can borrow arrays from.
 */
package image.glide;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getTypeFromStream(InputStream stream) throws IOException;
    ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;
    int getOrientationFromStream(InputStream stream, ArrayPool pool) throws IOException;
    int getOrientationFromBuffer(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
