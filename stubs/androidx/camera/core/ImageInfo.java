package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageInfo (camera-core is not served here): the metadata of a frame.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
