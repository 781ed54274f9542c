package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live plugin helper (ByteDance live plugin, not served here): it keeps the init listeners and the host's
 * background setting (off unless set).
 */
public final class LivePluginHelper {
    static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    static volatile boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) {
            initListeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    /** The one init callback handed to the plugin. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        private LiveInitCallback() {
        }
    }
}
