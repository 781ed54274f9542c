package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (camera-core is not served here, and the camera is a
 * device): it keeps the surface provider it is given; no frames are ever drawn.
 */
public final class Preview extends UseCase {

    /**
     * Where the preview frames would be drawn (a PreviewView).
     */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /**
     * Only stores the provider, unlike CameraX, which hands it a SurfaceRequest once the preview
     * is bound.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
