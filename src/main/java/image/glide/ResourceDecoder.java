package image.glide;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a source into a Resource at a target size; handles reports whether a source is supported
 * under the given options.
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;
    Resource decode(Object source, int width, int height,
            Options options) throws IOException;
}
