package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's audio source (camera-video, not served here). There is no microphone
 * behind it: it keeps the buffer provider and callback it is given, hands errors to that
 * callback, and its release holds nothing to free.
 */
public final class AudioSource {
    /** Where the audio source reports its errors. */
    public interface AudioSourceCallback {
        void onError(Throwable throwable);
    }

    BufferProvider bufferProvider;
    AudioSourceCallback callback;
    CallbackToFutureAdapter.Completer releaseCompleter;

    public static void h(AudioSource source, BufferProvider provider) {
        source.bufferProvider = provider;
    }

    public static void d(AudioSource source, CallbackToFutureAdapter.Completer completer) {
        source.bufferProvider = null;
        source.callback = null;
        completer.set(null);
    }

    public static void a(AudioSource source, AudioSourceCallback callback) {
        source.callback = callback;
    }

    public static void l(AudioSourceCallback callback, Throwable error) {
        callback.onError(error);
    }

    public static Object c(AudioSource source, CallbackToFutureAdapter.Completer completer) {
        source.releaseCompleter = completer;
        return "AudioSource-release";
    }
}
