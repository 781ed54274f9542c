package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * The back callback an app-compat screen registers ahead of the default ones.
 */
public interface b_2 extends OnBackInvokedCallback {
}
