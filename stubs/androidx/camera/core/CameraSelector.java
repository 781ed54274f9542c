package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraSelector (camera-core is not served here): which camera a
 * provider binds, by lens facing.
 */
public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    /**
     * The facing is never read here, while CameraX filters the available cameras by it.
     */
    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
