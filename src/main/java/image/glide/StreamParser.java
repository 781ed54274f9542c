package image.glide;

import java.io.IOException;

/**
 * Runs an image header parser over some source and returns an int result.
 */
public interface StreamParser {
    int parse(ImageHeaderParser parser) throws IOException;
}
