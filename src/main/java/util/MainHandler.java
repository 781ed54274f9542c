/*
 * Exposes one static Handler on the main looper, created when the class is first loaded.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's Handler.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
