package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for CameraX's main-thread helpers (camera-core, not served here): only the step that
 * runs a task posted to the main thread and then releases the waiting caller.
 */
public final class Threads {
    private Threads() {
    }

    public static void a(Runnable runnable, CountDownLatch latch) {
        try {
            runnable.run();
        } finally {
            latch.countDown();
        }
    }
}
