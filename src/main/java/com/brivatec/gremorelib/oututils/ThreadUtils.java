/*
 * Runs work on the main thread's looper after a delay, whichever thread makes the call.
 */
package com.brivatec.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行。
 */
public class ThreadUtils {

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // A new Handler is made on every call, and the runnable still waits the full delay even
        // when called from the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
