// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: the
// SDK's entry point. init() takes the configuration; start() answers on the main thread: success
// when init() was given an app id, else a failure. Loads work once the SDK has started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static Context context;
    private static boolean ready;

    private TTAdSdk() {
    }

    /** Returns false when the configuration has no app id. */
    public static boolean init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext();
        config = adConfig;
        ready = false;
        return adConfig != null && !TextUtils.isEmpty(adConfig.getAppId());
    }

    public static void start(final Callback callback) {
        final boolean configured = config != null && !TextUtils.isEmpty(config.getAppId());
        Placeholder.post(() -> {
            if (configured) {
                ready = true;
                if (callback != null) callback.success();
            } else if (callback != null) {
                callback.fail(AdNativeImpl.ERROR_NOT_READY, "init() was not given an app id");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
