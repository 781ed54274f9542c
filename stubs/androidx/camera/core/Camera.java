package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (camera-core is not served here, and the camera is a device): what
 * a camera provider returns when it binds use cases.
 */
public interface Camera {
    /**
     * CameraX's Camera also declares getCameraInfo.
     */
    CameraControl getCameraControl();
}
