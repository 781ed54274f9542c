package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase (camera-core is not served here, and the camera is a device):
 * the base of the preview and the image analysis that a camera provider binds.
 */
public abstract class UseCase {
}
