package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's LiveData-backed observable (camera-core, not served here): a fetch
 * completes with the value it currently holds.
 */
public final class LiveDataObservable {
    volatile Object value;

    public static Object d(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        completer.set(observable.value);
        return observable + " [fetch]";
    }
}
