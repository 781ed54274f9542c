package image.glide;

import java.io.IOException;

import u.k0_2;

public interface ResourceDecoder {
    /**
     * Reports whether this decoder accepts the source under the given options.
     */
    boolean handles(Object source, Options options) throws IOException;
    k0_2 decode(Object source, int width, int height,
            Options options) throws IOException;
}
