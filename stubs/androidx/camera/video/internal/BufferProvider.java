package androidx.camera.video.internal;

/**
 * Stand-in for CameraX's buffer provider (camera-video, not served here): the type alone.
 */
public interface BufferProvider<T> {
}
