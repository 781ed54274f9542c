/*
 * Thin static wrappers over the platform back-dispatch API: one cast and one registration at
 * overlay priority.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Helper for the {@link OnBackInvokedDispatcher} APIs added in Android Tiramisu.
 */
public abstract class BackInvokedCalls {

    /**
     * Throws ClassCastException unless callback is an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * PRIORITY_OVERLAY puts this callback ahead of default-priority callbacks, so it receives back
     * events first while registered.
     */
    public static void registerOverlay(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // OnBackInvokedDispatcher exists only from API 33, so callers must check the SDK level
        // before reaching this call.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
