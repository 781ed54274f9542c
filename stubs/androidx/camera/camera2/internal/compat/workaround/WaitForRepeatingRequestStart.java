package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the camera2 workaround that waits for the repeating request to start (CameraX,
 * not served here): it keeps the completer of that wait for whoever completes it.
 */
public final class WaitForRepeatingRequestStart {
    CallbackToFutureAdapter.Completer startStreamingCompleter;

    public static Object a(WaitForRepeatingRequestStart workaround, CallbackToFutureAdapter.Completer completer) {
        workaround.startStreamingCompleter = completer;
        return "WaitForRepeatingRequestStart[" + workaround + "]";
    }
}
