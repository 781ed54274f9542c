/*
 * Holds one shared Handler bound to the main looper, created when the class loads.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程工具：持有主线程的 Handler。
 */
public final class ThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }
}
