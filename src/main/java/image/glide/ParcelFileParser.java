package image.glide;

import b0.x_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileParser implements StreamParser {
    public final com.bumptech.glide.load.data.n_2 descriptorRewinder;
    public final v.i_2 options;

    public ParcelFileParser(com.bumptech.glide.load.data.n_2 descriptorRewinder, v.i_2 options) {
        this.descriptorRewinder = descriptorRewinder;
        this.options = options;
    }

    @Override
    public final int parse(ImageHeaderParser parser) throws IOException {
        // Stays null if opening the stream throws, which is why the failure path checks it before
        // calling h().
        x_2 inputStream = null;
        int orientation;
        try {
            inputStream = new x_2(new FileInputStream(this.descriptorRewinder.a().getFileDescriptor()), this.options);
            orientation = parser.getOrientationFromStream(inputStream, this.options);
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.h();
            }
            this.descriptorRewinder.a();
            throw th;
        }
        // The stream is non-null here because the try block completed.
        inputStream.h();
        this.descriptorRewinder.a();
        return orientation;
    }
}
