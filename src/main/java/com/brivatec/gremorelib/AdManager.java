/*
 * Static state around the ad SDK. init stores the app context, app id and debug flag, clears any
 * forced level, and starts the SDK. sdkStarting blocks a second init while a start is pending.
 * Only the start-failure callback clears it, which lets checkInitSdk retry. getAdLevel recomputes
 * the level on every call from review mode, the forced level and the risk config, and the three
 * is-open checks all derive from it.
 */
package com.brivatec.gremorelib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告 SDK 的初始化和广告模式。
 * 模式：关闭（AD_CLOSE_LEVEL）、正常（AD_NORMAL_LEVEL）、风控（AD_FK_LEVEL）。
 * 审核模式（FkManager.isReviewMode）下广告总是关闭；否则以 forceSetOpen 指定的模式为准，
 * 没有指定时用后端风控配置的 adLevel，还没有风控配置时为正常模式。
 */
public class AdManager {
    public static final int AD_CLOSE_LEVEL = 0;
    public static final int AD_NORMAL_LEVEL = 1;
    public static final int AD_FK_LEVEL = 2;

    /**
     * All state is static; the instance exists only so createAdNative can be called on it.
     */
    private static final AdManager instance = new AdManager();

    /**
     * Holds the application context, not an activity, so the SDK keeping it does not keep a screen
     * alive.
     */
    private static Context appContext;
    private static String appId;
    private static boolean debug;
    private static boolean sdkStarting = false;
    // forceSetOpen 指定的模式，-1 为没有指定
    private static int forceLevel = -1;

    public static AdManager get() {
        return instance;
    }

    /**
     * 应用启动时初始化广告 SDK。
     */
    public static void init(Context context, String greMoreAppId, boolean isDebug) {
        appContext = context.getApplicationContext();
        appId = greMoreAppId;
        debug = isDebug;
        // Re-initialising clears a level forced earlier, so forceSetOpen must be called again
        // after init.
        forceLevel = -1;
        // Resetting this lets a repeated init start the SDK even while an earlier start is still
        // pending.
        sdkStarting = false;
        initSdk();
    }

    private static void initSdk() {
        // With no context, a null or empty app id, or a start in progress, the call does nothing.
        if (appContext == null || TextUtils.isEmpty(appId) || sdkStarting) {
            return;
        }
        ApplicationInfo info = appContext.getApplicationInfo();
        // useMediation(true) turns on the SDK's mediation mode, and the app name sent is the
        // application label.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .appName(String.valueOf(appContext.getPackageManager().getApplicationLabel(info)))
                .useMediation(true)
                .debug(debug)
                .build();
        // When init fails, sdkStarting stays false, so the next checkInitSdk tries again.
        if (!TTAdSdk.init(appContext, config)) {
            DebugPrint.d("AdManager", "广告SDK初始化失败");
            return;
        }
        // Set before start, so a checkInitSdk during the pending start does not init a second
        // time.
        sdkStarting = true;
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // sdkStarting stays true after success; readiness is then read from
                // TTAdSdk.isSdkReady instead.
                DebugPrint.d("AdManager", "广告SDK启动成功");
            }

            @Override
            public void fail(int code, String msg) {
                // 允许下次 checkInitSdk 时重新初始化
                sdkStarting = false;
                DebugPrint.d("AdManager", "广告SDK启动失败:" + code + "," + msg);
            }
        });
    }

    /**
     * SDK 已启动时返回 true；还没有初始化时发起初始化并返回 false。
     */
    public static boolean checkInitSdk() {
        // Readiness comes from the SDK, not from sdkStarting, so this also returns false while a
        // start is still pending.
        if (!isAdSdkReady()) {
            initSdk();
            return false;
        }
        return true;
    }

    public static boolean isAdSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    public static int getAdLevel() {
        // Review mode wins over everything, even a forced level: after forceSetOpen(2), review
        // mode still gives 0.
        if (FkManager.isReviewMode()) {
            return AD_CLOSE_LEVEL;
        }
        // Any non-negative forced value is returned as it is, even one outside 0 to 2.
        if (forceLevel >= 0) {
            return forceLevel;
        }
        if (FkManager.isGetRiskConfig()) {
            // With the risk config loaded and no forced level, its adLevel decides; an adLevel of
            // 2 makes isFkAdOpen true.
            return FkManager.sRiskConfig.adLevel;
        }
        return AD_NORMAL_LEVEL;
    }

    public static boolean isHasAdOpen() {
        // A level outside 0 to 2 counts as open here but as neither normal nor risk mode.
        return getAdLevel() != AD_CLOSE_LEVEL;
    }

    public static boolean isNormalAdOpen() {
        return getAdLevel() == AD_NORMAL_LEVEL;
    }

    public static boolean isFkAdOpen() {
        return getAdLevel() == AD_FK_LEVEL;
    }

    /**
     * 指定广告模式（本次启动内有效）。
     */
    public static void forceSetOpen(int level, String reason) {
        // Passing -1 clears the forced level, so getAdLevel falls back to review mode and the risk
        // config.
        forceLevel = level;
        DebugPrint.d("AdManager", "forceSetOpen level=" + level + "," + reason);
    }

    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }
}
