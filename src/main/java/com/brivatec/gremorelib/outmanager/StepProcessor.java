/*
 * Static entry points that the host app calls at each stage. stepInAppCreate runs first: it stores
 * the params, sets the shared app context, resets every slot, then initialises the ad SDK,
 * SolarEngine and FkManager in that order. The loading screen then calls preCheckLoading or
 * stepInLoadingStart, calls stepLoadingCheck repeatedly and ends with stepInLoadingEnd. Home and
 * web-page steps report track events. Configuration lives in static fields read through getters,
 * and several steps re-trigger FkManager's queries, so a failed risk-config request is retried as
 * the user moves on.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ad.show.FeedShower;
import ad.show.FirstInterstitialSlot;
import ad.show.FirstSplashSlot;
import ad.show.NativeAdLoader;
import ad.show.NativeExpressShower;
import ad.show.RewardSlot;
import ad.show.RiskSplashSlot;
import ad.show.SecondInterstitialSlot;
import ad.show.SecondSplashSlot;
import ads.FullScreenAdState;

/**
 * 广告流程的各个步骤：应用启动、启动页（隐私政策、开屏）、首页和网页。
 */
public class StepProcessor {
    /**
     * Keys of the params map passed to stepInAppCreate; a missing key leaves its string field
     * empty.
     */
    public static final String paramChannel = "paramChannel";
    public static final String paramDebug = "paramDebug";
    public static final String paramExpireTime = "paramExpireTime";
    public static final String paramGreMoreAppId = "paramGreMoreAppId";
    public static final String paramSplashId1 = "paramSplashId1";
    public static final String paramSplashId2 = "paramSplashId2";
    public static final String paramIntId1 = "paramIntId1";
    public static final String paramIntId2 = "paramIntId2";
    public static final String paramNativeId = "paramNativeId";
    public static final String paramRewardId = "paramRewardId";
    public static final String paramBannerId = "paramBannerId";
    public static final String paramUmAppKey = "paramUmAppKey";
    public static final String paramSolarEngineAppKey = "paramSolarEngineAppKey";

    /**
     * 启动页的预检查。
     */
    public interface IPreCheckLoading {
        void onFinish();

        void onProgress(int progress);
    }

    /**
     * Empty until stepInAppCreate runs; FkManager sends the channel and app id with every request.
     */
    private static String channel = "";
    private static boolean debug = false;
    // 没有传入有效的到期时间时一直处于审核期
    private static long expireTime = Long.MAX_VALUE;
    private static String greMoreAppId = "";
    private static String splashId1 = "";
    private static String splashId2 = "";
    private static String intId1 = "";
    private static String intId2 = "";
    private static String nativeId = "";
    private static String rewardId = "";
    private static String bannerId = "";
    private static String umAppKey = "";
    private static String solarEngineAppKey = "";

    /**
     * Zero until stepInLoadingStart records the start of the loading screen.
     */
    private static long startLoadingTime = 0L;
    /**
     * Zero until setLastShowRiskTime records a show; resetAdState sets it back to zero.
     */
    private static long lastShowRiskTime = 0L;
    /**
     * Held weakly, so a closed WebView is not kept alive; stepWebPageEnd uses only the field's
     * presence as an open-page marker.
     */
    private static WeakReference<WebView> webPage;
    private static long webPageStartTime = 0L;

    private static String getString(HashMap<String, Object> params, String key) {
        Object value = params.get(key);
        // Null becomes an empty string and any other value its String.valueOf text, so 123 gives
        // "123".
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 应用启动：保存参数和广告位 id，初始化广告 SDK、SolarEngine 和风控。
     */
    public static void stepInAppCreate(Application application, HashMap<String, Object> params) {
        // Set first, because OutCommProcessor and FkManager check this context and return early
        // while it is null.
        FirstSplashSlot.appContext = application.getApplicationContext();
        channel = getString(params, paramChannel);
        // Only a Boolean true enables debug; the string "true" does not.
        debug = Boolean.TRUE.equals(params.get(paramDebug));
        Object expire = params.get(paramExpireTime);
        // Any Number is read as epoch milliseconds; a String or missing value falls back to
        // Long.MAX_VALUE, which keeps review mode on.
        expireTime = expire instanceof Number ? ((Number) expire).longValue() : Long.MAX_VALUE;
        greMoreAppId = getString(params, paramGreMoreAppId);
        splashId1 = getString(params, paramSplashId1);
        splashId2 = getString(params, paramSplashId2);
        intId1 = getString(params, paramIntId1);
        intId2 = getString(params, paramIntId2);
        nativeId = getString(params, paramNativeId);
        rewardId = getString(params, paramRewardId);
        bannerId = getString(params, paramBannerId);
        // 友盟没有接入，只保存 key
        umAppKey = getString(params, paramUmAppKey);
        solarEngineAppKey = getString(params, paramSolarEngineAppKey);

        // Reset before any initialisation, so slot state from an earlier call in the same process
        // does not carry into this run.
        resetAdState();
        AdManager.init(application, greMoreAppId, debug);
        // SolarEngine starts only with a non-empty key, and debug also turns on its logging.
        if (!TextUtils.isEmpty(solarEngineAppKey)) {
            SolarEngineConfig.Builder builder = new SolarEngineConfig.Builder();
            if (debug) {
                builder.logEnabled();
            }
            SolarEngineManager.getInstance().initialize(application, solarEngineAppKey, builder.build());
        }
        // Called last, so its first requests see the context, app id and channel set above.
        FkManager.init(application);
        // At this point isReviewMode reflects only the expire time, because init has just cleared
        // the config and its request is still pending.
        DebugPrint.d("StepProcessor", "stepInAppCreate channel=" + channel + ",review=" + FkManager.isReviewMode());
    }

    /**
     * 广告位和展示状态回到初始（新启动的应用）。
     */
    private static void resetAdState() {
        FirstSplashSlot.ad = null;
        FirstSplashSlot.loading = false;
        SecondSplashSlot.ad = null;
        SecondSplashSlot.loading = false;
        SecondSplashSlot.callback = null;
        RiskSplashSlot.ad = null;
        RiskSplashSlot.loading = false;
        RiskSplashSlot.callback = null;
        FirstInterstitialSlot.ad = null;
        FirstInterstitialSlot.loading = false;
        SecondInterstitialSlot.ad = null;
        SecondInterstitialSlot.loading = false;
        RewardSlot.ad = null;
        RewardSlot.loading = false;
        FullScreenAdState.reset();
        NativeAdLoader.adQueue.clear();
        NativeAdLoader.loading = false;
        FeedShower.feedAds.clear();
        FeedShower.loading = false;
        NativeExpressShower.expressAds.clear();
        OutIntAdProcessor.intAdShowing = false;
        OutIntAdProcessor.cpAdTurn = 0;
        OutNativeProcessor.riskNativeShowing = false;
        // Clears the splash flow's flags and listener, so no earlier loading screen receives
        // callbacks.
        OutSplashAdProcessor.getInstance().resetAdFlag();
        OutSplashAdProcessor.getInstance().splashListener = null;
        // Drops the cached ssid so it is read again from preferences.
        OutCommProcessor.reset();
        startLoadingTime = 0L;
        lastShowRiskTime = 0L;
        webPage = null;
    }

    /**
     * 启动页预检查：触发风控查询，报告进度后结束。
     */
    public static void preCheckLoading(IPreCheckLoading callback) {
        // Starts whatever FkManager still needs, then reports progress 0 and finish at once
        // without waiting for the replies.
        FkManager.triggerSingleQueryTask();
        if (callback != null) {
            callback.onProgress(0);
            callback.onFinish();
        }
    }

    /**
     * 启动页开始加载：记录开始时间，开屏流程重新开始。
     */
    public static void stepInLoadingStart(Activity activity) {
        startLoadingTime = System.currentTimeMillis();
        // Resets the splash flags so each loading screen runs the splash flow from the beginning.
        OutSplashAdProcessor.getInstance().resetAdFlag();
        FkManager.triggerSingleQueryTask();
    }

    /**
     * 启动页每一帧的检查，交给开屏流程。
     */
    public static void stepLoadingCheck(Activity activity, ViewGroup container, ISplashListener listener) {
        // 风控配置（审核模式、广告模式）还在请求中时先不加载开屏，进度继续
        if (FkManager.isRiskConfigLoading()) {
            return;
        }
        // 风控模式下按配置跳过开屏等待
        if (AdManager.isFkAdOpen() && FkManager.isSkipSplash()) {
            // Set only when the ad mode is the risk level and the config has skipSplash 1;
            // otherwise the flag is left unchanged.
            OutSplashAdProcessor.skipSplashWait = true;
        }
        // Reached only after the config request has finished, successfully or not.
        OutSplashAdProcessor.getInstance().checkSplashAd(activity, container, listener);
    }

    public static boolean isSplashLoadEnd() {
        return OutSplashAdProcessor.getInstance().isSplashLoadEnd();
    }

    public static void setSplashLoadEnd() {
        OutSplashAdProcessor.getInstance().setSplashLoadEnd();
    }

    /**
     * 启动页加载结束：移除进度监听，开屏流程不再回调这个启动页。
     */
    public static void stepInLoadingEnd(Activity activity, IRemoveProgressListener listener) {
        // A null listener is allowed; the splash listener is dropped either way, so the finished
        // screen gets no more callbacks.
        if (listener != null) {
            listener.removeProgressListener();
        }
        OutSplashAdProcessor.getInstance().splashListener = null;
    }

    /**
     * 用户同意隐私政策。
     */
    public static void stepAgreePolicy() {
        // With no context, neither the consent nor the track event is recorded, since
        // reportTrackLog also returns early.
        if (FirstSplashSlot.appContext != null) {
            FkManager.setAgreePolicy(FirstSplashSlot.appContext);
        }
        FkManager.reportTrackLog("track_agree_policy", "1");
    }

    /**
     * 首页：还没有同意隐私政策时弹出隐私政策，同意后回调 onSure，不同意回调 onCancel。
     */
    public static void stepInitHome(Activity activity, final IPolicyDialogCallback callback) {
        // Runs on every home entry, before the consent check, so consent does not gate the
        // queries.
        FkManager.triggerSingleQueryTask();
        if (FkManager.canGotoStartLoading()) {
            // When consent was already given, no dialog is shown and no callback method is called,
            // so callers must not wait for onSure in that case.
            return;
        }
        // Wraps the caller's callback so consent is saved and reported before the caller's onSure
        // runs; each forwarded call allows a null callback.
        PolicyDialogHelper.showPolicyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onCancel() {
                if (callback != null) callback.onCancel();
            }

            @Override
            public void onSure() {
                stepAgreePolicy();
                if (callback != null) callback.onSure();
            }

            @Override
            public void onClickPrivacyPolicy() {
                if (callback != null) callback.onClickPrivacyPolicy();
            }

            @Override
            public void onClickUserPolicy() {
                if (callback != null) callback.onClickUserPolicy();
            }
        });
    }

    public static void stepHomeBack(Activity activity) {
        FkManager.reportTrackLog("track_home_back", "1");
    }

    public static void stepHomeIntent(Activity activity) {
        // Like the loading and home-init steps, a home intent also re-triggers FkManager's
        // queries.
        FkManager.triggerSingleQueryTask();
        FkManager.reportTrackLog("track_home_intent", "1");
    }

    public static void stepStopHome() {
        FkManager.reportTrackLog("track_home_stop", "1");
    }

    public static void stepDestroyHome() {
        FkManager.reportTrackLog("track_home_destroy", "1");
    }

    public static void stepHomeChangeTab(Activity activity, int tabIndex) {
        // The tab index is sent as text, so tab 2 reports "2".
        FkManager.reportTrackLog("track_home_tab", String.valueOf(tabIndex));
    }

    /**
     * 网页打开：记录页面和打开时间。
     */
    public static void stepListenerWebPage(WebView webView) {
        // Replaces any earlier page, so only the most recently opened page is timed.
        webPage = new WeakReference<>(webView);
        webPageStartTime = System.currentTimeMillis();
        // A null view, or a page with no URL yet, reports an empty value.
        String url = webView != null ? webView.getUrl() : null;
        FkManager.reportTrackLog("track_web_page", url == null ? "" : url);
    }

    /**
     * 网页关闭：上报停留秒数。
     */
    public static void stepWebPageEnd() {
        // Ends at most once per opened page: the reference is cleared below, so a second call
        // without a new open reports nothing.
        if (webPage == null) {
            return;
        }
        webPage = null;
        // Truncated to whole seconds, so 4999 ms reports "4".
        long seconds = (System.currentTimeMillis() - webPageStartTime) / 1000L;
        FkManager.reportTrackLog("track_web_page_end", String.valueOf(seconds));
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis in FkManager.isReviewMode.
     */
    public static long getExpireTime() {
        return expireTime;
    }

    public static String getGreMoreAppId() {
        return greMoreAppId;
    }

    public static String getSplashId1() {
        return splashId1;
    }

    public static String getSplashId2() {
        return splashId2;
    }

    public static String getIntId1() {
        return intId1;
    }

    public static String getIntId2() {
        return intId2;
    }

    public static String getNativeId() {
        return nativeId;
    }

    public static String getRewardId() {
        return rewardId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getUmAppKey() {
        return umAppKey;
    }

    public static String getSolarEngineAppKey() {
        return solarEngineAppKey;
    }

    public static long getStartLoadingTime() {
        return startLoadingTime;
    }

    public static long getLastShowRiskTime() {
        return lastShowRiskTime;
    }

    public static void setLastShowRiskTime() {
        // Records the current time as the last risk show.
        lastShowRiskTime = System.currentTimeMillis();
    }
}
