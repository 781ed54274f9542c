package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Stand-in for the live plugin's entry (ByteDance live plugin, not served here). No live plugin is installed here, so there is
 * nothing to start and no init is reported.
 */
public final class LiveReflectFacade {
    private LiveReflectFacade() {
    }

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, ILiveInitCallback callback) {
    }
}
