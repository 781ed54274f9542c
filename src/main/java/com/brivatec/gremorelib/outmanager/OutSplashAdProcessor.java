/*
 * Runs the startup splash-ad sequence for a splash screen. checkSplashAd takes the activity, ad
 * container and progress listener and picks one of three paths from AdManager and FkManager state:
 * only a progress timeout when no ads are open, a RiskSplashSlot splash plus a full-screen ad when
 * the Fk ad mode is open, or else a first splash, then a second splash and two interstitials.
 * Progress lives in static flags such as splashStarted, splashEnded and the interstitial-request
 * flags, so each further call to checkSplashAd continues the sequence instead of restarting it.
 * Every ad load follows one pattern: take a code id from the current FkInfoConfig or fall back to
 * StepProcessor, mark the slot as loading, then hand the request to the SDK with a callback.
 * resetAdFlag clears every boolean field so the sequence can run again, and isSplashLoadEnd lets
 * callers poll whether the splash phase is over.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.LoadCallback;
import com.brivatec.gremorelib.fk.bean.AdInfo;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.oututils.ThreadUtils;

import ad.show.FirstInterstitialSlot;
import ad.show.FirstSplashSlot;
import ad.show.FullScreenAdShower;
import ad.show.RiskSplashSlot;
import ad.show.SecondSplashSlot;
import ad.show.SplashListener;
import app.runtime.TransportTask;
import ads.FullScreenAdState;

public class OutSplashAdProcessor {
    /**
     * Overwritten on each checkSplashAd call. The listeners built there, and Splash2ShowListener,
     * read this field when they fire, so they reach the latest caller's progress view; every use
     * null-checks it.
     */
    public ISplashListener splashListener;
    /**
     * Instance guard that lets the first-splash request be built at most once until resetAdFlag.
     */
    public boolean normalSplashRequested = false;
    public boolean splash2Started = false;
    /**
     * Set when the first interstitial request is attempted, before it is known whether a load
     * actually starts.
     */
    public static boolean intAd1Requested = false;
    public static boolean intAd2Requested = false;
    /**
     * Set by the first splash's load callback on failure. With splashEnded and both interstitial
     * flags true, checkSplashAd does nothing but the progress timeout.
     */
    public static boolean splash1LoadFailed = false;
    /**
     * Set in this class only by preRiskSplash's LoadCallback onForceEnd. Once true, checkSplashAd
     * cancels progress instead of showing the second splash, and isSplashLoadEnd reports true.
     */
    public static boolean splashEnded = false;
    public static boolean splashStarted = false; // 标记第一个开屏执行过，不管是否展示成功，防止多次进入闪屏启动流程
    /**
     * Makes the body of preRiskSplash run at most once until resetAdFlag, even when the activity
     * was null and nothing was loaded.
     */
    public boolean riskSplashStarted = false;
    /**
     * Limits the Fk-branch full-screen request to one attempt per reset.
     */
    public static boolean fkIntRequested = false;
    public static boolean skipSplashWait = false; // 是否跳过开屏等待，风控场景下
    /**
     * Raised when preloadSplash2 starts its request and cleared by that request's onForceEnd or by
     * setSplashLoadEnd; isSplashLoadEnd reads it.
     */
    public static boolean splashLoading = false;

    /**
     * Initialization-on-demand holder: the instance is created on the first getInstance call, and
     * JVM class initialization makes that creation thread-safe.
     */
    public static class Holder {
        public static final OutSplashAdProcessor instance = new OutSplashAdProcessor();
    }

    public static OutSplashAdProcessor getInstance() {
        return Holder.instance;
    }

    // 总是抛出 NullPointerException
    public static void fail() {
        throw null;
    }

    /**
     * Meant to be called repeatedly from the splash screen. The first call with ads open starts
     * the loads, and later calls show whatever has become ready. Results reach the caller only
     * through callback's pause, resume and cancel methods.
     */
    public void checkSplashAd(final Activity splashActivity, final ViewGroup container, final ISplashListener callback) {
        this.splashListener = callback;
        // 没开广告停止信息获取，终止启动加载信息获取动画
        if (!AdManager.isHasAdOpen()) {
            // With ads off, progress is closed only when isFinalAdjust holds and the loading has
            // run for more than 5 s. If loading started 3 s ago, the posted check does nothing and
            // the caller keeps waiting.
            if (FkManager.isFinalAdjust()) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelLoadingIfTimeout();
                    }
                }, 100);
            }
            return;
        }

        // No flag is set before this return, so a call made before the SDK is ready can simply be
        // repeated later.
        if (!AdManager.isAdSdkReady()) return;

        // 符合风控需要预先请求风控
        if (AdManager.isFkAdOpen()) {
            if (skipSplashWait) {
               cancelLoadingIfTimeout();
               return;
            }

            // Safe to call on every pass: riskSplashStarted makes the risk splash load start only
            // once.
            preRiskSplash(splashActivity);
            if (!FullScreenAdState.isShowing() && !fkIntRequested) {
                // The flag is set before the inner checks, so a pass with a null activity or a
                // full-screen load already running uses up the single attempt without requesting
                // anything.
                fkIntRequested = true;
                if (splashActivity != null && !FullScreenAdState.isShowing() && !FullScreenAdState.loading) {
                    AdSlot.Builder builder = new AdSlot.Builder();
                    FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                    AdInfo adInfo;
                    String intCodeIdR;
                    // A non-empty intCodeIdR from the current config wins. A null config, null
                    // adInfo or empty id falls back to StepProcessor.getIntId1(), the same default
                    // the first interstitial uses.
                    if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                            && !TextUtils.isEmpty(adInfo.intCodeIdR)) {
                        intCodeIdR = curConfigForId.adInfo.intCodeIdR;
                    } else {
                        intCodeIdR = StepProcessor.getIntId1();
                    }
                    // Vertical, muted, volume 0.1, bid notification on; all three full-screen
                    // requests in this code build their slot this way.
                    AdSlot slot = builder.setCodeId(intCodeIdR).setOrientation(TTAdConstant.VERTICAL)
                            .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1F)
                            .setBidNotify(true).build()).build();
                    TTAdNative adNative = AdManager.get().createAdNative(splashActivity);
                    // Marked as loading before the request is sent, so a pass arriving during the
                    // load skips a duplicate request.
                    FullScreenAdState.loading = true;
                    adNative.loadFullScreenVideoAd(slot, new FullScreenAdShower(5));
                }
            }

            // The risk splash is shown only once its mediation manager reports ready; otherwise
            // this pass just returns and a later call tries again.
            boolean isSplashReady = RiskSplashSlot.ad != null && RiskSplashSlot.ad.getMediationManager() != null && RiskSplashSlot.ad.getMediationManager().isReady();
            if (isSplashReady) {
                if (splashListener != null) splashListener.pauseProgressLoading();
                // Only onAdShow and onEndNextStep are overridden; onForceEnd below uses the
                // IShowListener base behavior.
                IShowListener riskShowListener = new IShowListener() {
                    @Override
                    public void onAdShow(String ecpm) {
                        // 广告展示了，暂停进度条等。
                        if (splashListener != null) splashListener.pauseProgressLoading();
                    }
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (splashListener != null) {
                            splashListener.cancelProgressLoading();
                        }
                    }
                };
                if (AdManager.isFkAdOpen()) {
                    // Repeats the readiness test and also requires a non-null splash view before
                    // anything is put into the container.
                    if (RiskSplashSlot.ad != null && RiskSplashSlot.ad.getMediationManager() != null && RiskSplashSlot.ad.getMediationManager().isReady() && RiskSplashSlot.ad.getSplashView() != null) {
                        // The listener is attached before the view enters the container, so
                        // riskShowListener gets this display's show and end events.
                        RiskSplashSlot.ad.setSplashAdListener(new SplashListener(container, riskShowListener, 0));
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        View splashView = RiskSplashSlot.ad.getSplashView();
                        if (splashView != null) {
                            // A View can have only one parent, and addView throws if splashView is
                            // still attached elsewhere, so it is detached first.
                            ViewParent viewParent = splashView.getParent();
                            if (viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).removeView(splashView);
                            }
                        }
                        // Clearing first leaves the splash view as the container's only child.
                        container.removeAllViews();
                        container.addView(splashView);
                        // Returning here keeps the onForceEnd fallback below from running after a
                        // successful show.
                        return;
                    }
                }
                // Reached when a readiness check fails here or the splash has no view.
                riskShowListener.onForceEnd(false);
            }
            // Every path through the Fk branch ends in a return, so the normal splash path below
            // never runs while isFkAdOpen is true.
            return;
        }

        // All four flags true means the first splash failed, the end flag is set and both
        // interstitial requests were made, so only the 5 s progress timeout is left to do.
        if (splash1LoadFailed && splashEnded && intAd1Requested && intAd2Requested) {
            cancelLoadingIfTimeout();
            return;
        } else if (splashStarted) {
            // 单开屏时不处理
            if (FkManager.isSingleSplash()) return;
            // On a repeat call the second splash is shown if it is ready. If splashEnded is
            // already set, progress is cancelled instead. If neither holds, the call does nothing
            // and waits for the next one.
            boolean splashReady = SecondSplashSlot.ad != null && SecondSplashSlot.ad.getMediationManager() != null && SecondSplashSlot.ad.getMediationManager().isReady();
            if (splashReady || splashEnded) {
                if (splashEnded) {
                    if (splashListener != null) splashListener.cancelProgressLoading();
                } else {
                    // Splash2ShowListener cancels progress when the second splash ends and then
                    // requests the second interstitial.
                    SecondSplashSlot.show(container, new Splash2ShowListener(this, splashActivity));
                }
            }
        } else {
            // Set at once, so any later call takes the repeat branch above, even one made before a
            // callback has arrived.
            splashStarted = true;
            if (!normalSplashRequested) {
                normalSplashRequested = true;
                // Drives the first splash. It logs the load result, and when the splash ends it
                // closes progress in single-splash mode, or else resumes progress and moves on to
                // the second splash.
                IShowListener normalShowListener = new IShowListener() {
                    @Override
                    public void onAdLoadEnd(boolean loadSuc) {
                        super.onAdLoadEnd(loadSuc);
                        if (loadSuc) {
                            FkManager.reportTrackLog("track_splash1_ad_load_result", "success");
                        } else {
                            // Feeds the all-done check at the top of the normal path.
                            splash1LoadFailed = true;
                            FkManager.reportTrackLog("track_splash1_ad_load_result", "fail");
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        // 广告展示了，暂停进度条等。
                        if (splashListener != null) splashListener.pauseProgressLoading();
                        FkManager.reportSelfLog("show_kp_1", "page_loading", ecpm);
                        // Starting the second splash load when the first is shown gives it that
                        // display time to load. splash2Started turns repeat calls into no-ops.
                        preloadSplash2(splashActivity);
                    }
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (FkManager.isSingleSplash()) {
                            if (splashListener != null) splashListener.cancelProgressLoading();
                        } else {
                            if (splashListener != null) splashListener.resumeProgressLoading();
                            // Called again to cover a first splash that ended without onAdShow
                            // having run; otherwise it returns without a request.
                            preloadSplash2(splashActivity);

                            if (!FkManager.isSingleSplash()) {
                                // A ready second splash is shown right away. If it isn't ready
                                // yet, the next checkSplashAd call picks it up in the
                                // splashStarted branch.
                                boolean splashReady = SecondSplashSlot.ad != null && SecondSplashSlot.ad.getMediationManager() != null && SecondSplashSlot.ad.getMediationManager().isReady();
                                if (splashReady || splashEnded) {
                                    if (splashEnded) {
                                        if (splashListener != null) splashListener.cancelProgressLoading();
                                    } else {
                                        SecondSplashSlot.show(container, new Splash2ShowListener(OutSplashAdProcessor.this, splashActivity));
                                    }
                                }
                            }
                        }
                    }
                };
                // Without an activity or container, or with normal ads off, the first splash is
                // skipped by forcing its listener to end with false.
                if (splashActivity != null && container != null) {
                    if (AdManager.isNormalAdOpen()) {
                        boolean splashReady = FirstSplashSlot.ad != null && FirstSplashSlot.ad.getMediationManager() != null && FirstSplashSlot.ad.getMediationManager().isReady();
                        if (splashReady) {
                            FirstSplashSlot.show(container, normalShowListener);
                        } else {
                            // ad未就绪，且未进行过请求
                            if (!FirstSplashSlot.loading) {
                                AdSlot.Builder builder = new AdSlot.Builder();
                                FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                                AdInfo adInfo;
                                String splashCodeId1;
                                // Falls back to StepProcessor.getSplashId1() when the config has
                                // no non-empty splashCodeId1.
                                if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                                        && !TextUtils.isEmpty(adInfo.splashCodeId1)) {
                                    splashCodeId1 = curConfigForId.adInfo.splashCodeId1;
                                } else {
                                    splashCodeId1 = StepProcessor.getSplashId1();
                                }
                                // The accepted image size is the full display in pixels, e.g. 1080
                                // by 2340 on a screen of that size.
                                AdSlot slot = builder.setCodeId(splashCodeId1)
                                        .setImageAcceptedSize(splashActivity.getApplicationContext().getResources()
                                        .getDisplayMetrics().widthPixels,
                                        splashActivity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                                        .build();
                                TTAdNative adNative = AdManager.get().createAdNative(splashActivity);
                                // Set before the request is sent, so a concurrent pass takes the
                                // else branch below and ends rather than loading twice.
                                FirstSplashSlot.loading = true;
                                DebugPrint.d("adtest", "\u5f00\u5c4f1 \u5f00\u59cb\u52a0\u8f7d");
                                // TransportTask gets the activity, container and
                                // normalShowListener. 3500 is the load timeout in milliseconds
                                // passed to loadSplashAd.
                                adNative.loadSplashAd(slot, new TransportTask(18, splashActivity, container, normalShowListener), 3500);
                            } else {
                                // A first-splash load is already running, so this listener is
                                // ended with false instead of a second request being started.
                                normalShowListener.onForceEnd(false);
                            }
                        }
                    } else {
                        normalShowListener.onForceEnd(false);
                    }
                } else {
                    normalShowListener.onForceEnd(false);
                }
            }
            // The first interstitial request runs 500 ms later on the UI thread. It happens only
            // on the call that sets splashStarted, and intAd1Requested is set before the inner
            // checks.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!FirstInterstitialSlot.isReady() && !intAd1Requested) {
                        intAd1Requested = true;
                        if (splashActivity != null && !FirstInterstitialSlot.isReady() && !FirstInterstitialSlot.loading) {
                            AdSlot.Builder builder = new AdSlot.Builder();
                            FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                            AdInfo adInfo;
                            String intCodeId1;
                            // Falls back to StepProcessor.getIntId1() when the config lacks a
                            // non-empty intCodeId1.
                            if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                                    && !TextUtils.isEmpty(adInfo.intCodeId1)) {
                                intCodeId1 = curConfigForId.adInfo.intCodeId1;
                            } else {
                                intCodeId1 = StepProcessor.getIntId1();
                            }
                            AdSlot slot = builder.setCodeId(intCodeId1).setOrientation(TTAdConstant.VERTICAL)
                                    .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1F)
                                    .setBidNotify(true).build()).build();
                            TTAdNative adNative = AdManager.get().createAdNative(splashActivity);
                            FirstInterstitialSlot.loading = true;
                            adNative.loadFullScreenVideoAd(slot, new FullScreenAdShower(2));
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Starts the risk splash load at most once per reset. The callback it installs sets
     * splashEnded through onForceEnd, which closes the splash phase for checkSplashAd and
     * isSplashLoadEnd.
     */
    public void preRiskSplash(Activity activity) {
        if (!AdManager.isAdSdkReady()) return;
        if (!riskSplashStarted) {
            riskSplashStarted = true;
            LoadCallback loadCallback = new LoadCallback() {
                @Override
                public void onForceEnd(boolean loaded) {
                    splashEnded = true;
                }
            };
            if (activity != null) {
                // Stored before any request, so both the load path and the already-ready path
                // below reach the same callback.
                RiskSplashSlot.callback = loadCallback;
                boolean isSplashReady = RiskSplashSlot.ad != null && RiskSplashSlot.ad.getMediationManager() != null && RiskSplashSlot.ad.getMediationManager().isReady();
                if (!isSplashReady) {
                    // A request is made only when the ad is neither ready nor already loading.
                    if (!RiskSplashSlot.loading) {
                        AdSlot.Builder builder = new AdSlot.Builder();
                        FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                        AdInfo adInfo;
                        String splashCodeIdR;
                        // With no non-empty splashCodeIdR in the config this uses getSplashId1(),
                        // the same default as the first splash.
                        if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                                && !TextUtils.isEmpty(adInfo.splashCodeIdR)) {
                            splashCodeIdR = curConfigForId.adInfo.splashCodeIdR;
                        } else {
                            splashCodeIdR = StepProcessor.getSplashId1();
                        }
                        AdSlot slot = builder.setCodeId(splashCodeIdR)
                                .setImageAcceptedSize(activity.getApplicationContext().getResources()
                                .getDisplayMetrics().widthPixels,
                                activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                                .build();
                        TTAdNative adNative = AdManager.get().createAdNative(activity);
                        RiskSplashSlot.loading = true;
                        // RiskSplashLoadListener handles the result, with the same 3500 ms timeout
                        // as the other splash loads.
                        adNative.loadSplashAd(slot, new RiskSplashLoadListener(24), 3500);
                    }
                } else {
                    // The ad is already loaded, so the stored callback is told of success directly
                    // instead of waiting for a load.
                    LoadCallback riskCallback = RiskSplashSlot.callback;
                    if (riskCallback != null) {
                        riskCallback.onLoadSuccess();
                    }
                }
            }
        }
    }

    /**
     * Requests the second splash at most once per reset. splashLoading is raised before the
     * activity check, so with a null activity it stays true until setSplashLoadEnd or resetAdFlag.
     */
    public final void preloadSplash2(Activity activity) {
        boolean canRequest = false;
        if (!AdManager.isAdSdkReady()) return;

        if (!splash2Started) {
            // canRequest captures the flag's old value before it is set, so only the first caller
            // proceeds.
            canRequest = true;
            splash2Started = true;
        }

        if (canRequest) {
            splashLoading = true;

            // Clears splashLoading when the second splash load ends, which isSplashLoadEnd then
            // reports as finished.
            LoadCallback callback = new LoadCallback() {
                @Override
                public void onForceEnd(boolean success) {
                    splashLoading = false;
                }
            };

            if (activity != null) {
                SecondSplashSlot.callback = callback;
                boolean isSplashReady = SecondSplashSlot.ad != null && SecondSplashSlot.ad.getMediationManager() != null && SecondSplashSlot.ad.getMediationManager().isReady();
                if (!isSplashReady) {
                    if (!SecondSplashSlot.loading) {
                        AdSlot.Builder builder = new AdSlot.Builder();
                        FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                        AdInfo adInfo;
                        String splashCodeId2;
                        // Falls back to StepProcessor.getSplashId2() when the config has no
                        // non-empty splashCodeId2.
                        if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                                && !TextUtils.isEmpty(adInfo.splashCodeId2)) {
                            splashCodeId2 = curConfigForId.adInfo.splashCodeId2;
                        } else {
                            splashCodeId2 = StepProcessor.getSplashId2();
                        }
                        AdSlot slot = builder.setCodeId(splashCodeId2)
                                .setImageAcceptedSize(activity.getApplicationContext().getResources()
                                .getDisplayMetrics().widthPixels,
                                activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                                .build();
                        TTAdNative adNative = AdManager.get().createAdNative(activity);
                        SecondSplashSlot.loading = true;
                        DebugPrint.d("adtest", "\u5f00\u5c4f2 \u5f00\u59cb\u52a0\u8f7d");
                        // SplashLoadListener takes the result, with a 3500 ms load timeout.
                        adNative.loadSplashAd(slot, new SplashLoadListener(25), 3500);
                    }
                } else {
                    // Already ready: success is reported through the callback stored just above,
                    // without a new request.
                    LoadCallback splash2Callback = SecondSplashSlot.callback;
                    if (splash2Callback != null) {
                        splash2Callback.onLoadSuccess();
                    }
                }
            }
        }
    }

    /**
     * Returns true when any reason to stop waiting holds, checked in order: no ads open with the
     * final adjustment, SDK not ready, normal ads off, or splash phase ended. Otherwise it reports
     * whether the second splash load is done. Example: SDK ready, normal ads on, splashEnded false
     * and splashLoading true gives false.
     */
    public boolean isSplashLoadEnd() {
        if (!AdManager.isHasAdOpen() && FkManager.isFinalAdjust()) return true;
        if (!AdManager.isAdSdkReady()) return true;
        if (!AdManager.isNormalAdOpen()) return true;
        if (splashEnded) return true;
        return !splashLoading;
    }

    /**
     * Lets a caller mark the second splash load finished without waiting for its callback.
     */
    public void setSplashLoadEnd() {
        splashLoading = false;
    }

    /**
     * Clears every boolean field so the next checkSplashAd starts over. Slot state such as
     * FirstSplashSlot.loading, any loaded ads and splashListener are left as they are.
     */
    public void resetAdFlag() {
        normalSplashRequested = false;
        splash2Started = false;
        intAd1Requested = false;
        intAd2Requested = false;
        splash1LoadFailed = false;
        splashEnded = false;
        riskSplashStarted = false;
        fkIntRequested = false;
        skipSplashWait = false;
        splashStarted = false;
        splashLoading = false;
    }

    /**
     * Example with a start time of 10000: a clock of 16000 gives 6000 > 5000 and cancels; 14000
     * does nothing; 9000 is earlier than the start and also cancels.
     */
    public final void cancelLoadingIfTimeout() {
        // 5s后关闭进度/时间不对也关闭
        if (System.currentTimeMillis() - StepProcessor.getStartLoadingTime() > 5000L
                || System.currentTimeMillis() < StepProcessor.getStartLoadingTime()) {
            if (splashListener != null) splashListener.cancelProgressLoading();
        }
    }
}
