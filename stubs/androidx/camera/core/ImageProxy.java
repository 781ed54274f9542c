package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (camera-core is not served here): one camera frame handed to
 * an analyzer.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Image getImage();

    ImageInfo getImageInfo();
}
