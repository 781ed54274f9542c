/*
 * Reads an image's orientation from a parcel file descriptor by wrapping it in a pooled buffered
 * stream. The descriptor is rewound before reading and again afterwards, whether parsing succeeds
 * or fails.
 */
package image.glide;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileParser implements StreamParser {
    public final ParcelFileDescriptorRewinder descriptorRewinder;
    public final ArrayPool options;

    public ParcelFileParser(ParcelFileDescriptorRewinder descriptorRewinder, ArrayPool options) {
        this.descriptorRewinder = descriptorRewinder;
        this.options = options;
    }

    @Override
    public final int parse(ImageHeaderParser parser) throws IOException {
        // Stays null if opening the stream throws, which is why the failure path checks it before
        // calling release().
        RecyclableBufferedInputStream inputStream = null;
        int orientation;
        try {
            // rewindAndGet moves the descriptor back to its start, so the parser reads from the
            // beginning.
            inputStream = new RecyclableBufferedInputStream(new FileInputStream(this.descriptorRewinder.rewindAndGet().getFileDescriptor()), this.options);
            orientation = parser.getOrientationFromStream(inputStream, this.options);
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.release();
            }
            // The descriptor is rewound before the error is rethrown, so the next reader still
            // starts at the beginning.
            this.descriptorRewinder.rewindAndGet();
            throw th;
        }
        // Releasing the stream returns its buffer to the array pool passed in.
        inputStream.release();
        this.descriptorRewinder.rewindAndGet();
        return orientation;
    }
}
