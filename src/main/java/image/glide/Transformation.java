package image.glide;

import u.k0_2;

/**
 * Extends Key, so a transformation also takes part in cache digests and in equality.
 */
public interface Transformation extends Key {
    k0_2 transform(com.bumptech.glide.f requestContext,
            k0_2 source, int width, int height);
}
