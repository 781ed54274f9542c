package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's CameraControl (camera-core is not served here, and the camera is a
 * device): the torch switch of a bound camera.
 */
public interface CameraControl {
    /**
     * CameraX's CameraControl also declares zoom and focus methods.
     */
    ListenableFuture<Void> enableTorch(boolean torch);
}
