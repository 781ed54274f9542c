package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's camera repository (camera-core, not served here): it keeps the
 * completer of its shutdown for whoever completes it.
 */
public final class CameraRepository {
    CallbackToFutureAdapter.Completer deinitCompleter;

    public static Object a(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        synchronized (repository) {
            repository.deinitCompleter = completer;
        }
        return "CameraRepository-deinit";
    }
}
