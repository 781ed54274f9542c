/*
 * Runnable that registers the caller's init callback, adds one host init extra when a helper flag
 * is set, and then starts live initialization in the plugin through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import util.Maps;

class LivePluginInitTask implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public LivePluginInitTask(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The callback is registered with LivePluginHelper before initLiveInPlugin is called, so
        // it is already listed when initialization begins.
        LivePluginHelper.addInitListener(liveInitCallback);
        // When this flag is set, the builder gets the extra stop_applog_on_background=1 before it
        // is handed on; otherwise it goes on unchanged.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            builder.addHostInitExtra(Maps.of("stop_applog_on_background", "1"));
        }
        // The shared helper callback instance is passed here, not the caller's callback.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
