package image.glide;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

/**
 * A cache key that can also turn a source resource into a new one for a target width and height.
 */
public interface Transformation extends Key {
    Resource transform(GlideContext requestContext,
            Resource source, int width, int height);
}
