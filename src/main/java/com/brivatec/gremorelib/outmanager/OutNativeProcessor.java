/*
 * Shows a native feed ad in the caller's container. In normal mode the ad comes from
 * NativeAdLoader and is logged as show_xxl. In fk mode, only the overload that takes a callback
 * shows anything: it uses FeedShower's cached ads or loads new ones, logs show_xxl_risk, and is
 * throttled by the same 10-second risk timestamp used for interstitials.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;

import ad.show.FeedLoadListener;
import ad.show.FeedShower;
import ad.show.FirstInterstitialSlot;
import ad.show.FirstSplashSlot;
import ad.show.NativeAdLoader;

public class OutNativeProcessor {

    /**
     * Raised before a risk native show or load starts. While it is true, the fk path of the
     * callback overload returns at once. No code here lowers it again.
     */
    public static boolean riskNativeShowing = false;

    /**
     * Does nothing in fk mode. The query task runs only after the ads-enabled gate passes.
     */
    public static void showNativeAd(Activity activity, final FrameLayout container, final String tag){
        if(!AdManager.isHasAdOpen()){
            return;
        }
        FkManager.triggerSingleQueryTask();
        if(!AdManager.checkInitSdk()){
            return;
        }
        if(AdManager.isFkAdOpen()){
            return;
        }
        NativeAdLoader.showNativeAd(activity,container, new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_xxl",tag, ecpm);
            }
        });
    }

    /**
     * Unlike the overload without a callback, this one never triggers the query task. Early
     * returns do not notify callback; it only receives onAdShow when an ad is shown.
     */
    public static void showNativeAd(Activity activity, final FrameLayout container, final String tag, final IShowListener callback){
        if(!AdManager.isHasAdOpen()){
            return;
        }
        if(!AdManager.checkInitSdk()){
            return;
        }
        if(AdManager.isFkAdOpen()){
            if(riskNativeShowing){
                return;
            }
            final long curTime = System.currentTimeMillis();
            long lastClickTime = StepProcessor.getLastShowRiskTime();
            // Worked example: if a risk ad was recorded 3000 ms ago, 3000 < 10000 and the call
            // returns before riskNativeShowing is raised.
            if(curTime - lastClickTime < 10*1000L){//频繁点击
                return;
            }else{
                StepProcessor.setLastShowRiskTime();
            }
            riskNativeShowing = true;
            //risk
            final IShowListener realListener = new IShowListener() {
                @Override
                public void onAdShow(String ecpm) {
                    if(callback != null){
                        callback.onAdShow(ecpm);
                    }
                    FkManager.reportSelfLog("show_xxl_risk",tag, ecpm);
                }
            };
            // Cached feed ads are shown directly. A new request is made only when the cache is
            // empty and no load is already running, so a call made during a load is dropped.
            if (FeedShower.feedAds.size() > 0) {
                //直接展示
                if (container != null && activity != null && AdManager.isFkAdOpen()) {
                    FeedShower.showFeedAd(activity, container, realListener);
                }
            } else {
                //没有广告，尝试拉取
                if (!FeedShower.loading) {
                    if (container != null && activity != null && AdManager.isFkAdOpen()) {
                        FkInfoConfig curConfig = FkManager.getCurConfigForId();
                        // Uses the config's nativeCodeIdR when the config, its adInfo and that id
                        // are all present and non-empty, and the default native id otherwise.
                        // Requests two ads, the full screen width in pixels wide and 340 dp high.
                        AdSlot adSlot = new AdSlot.Builder()
                                .setCodeId(curConfig != null && curConfig.adInfo != null && !TextUtils.isEmpty(curConfig.adInfo.nativeCodeIdR) ? curConfig.adInfo.nativeCodeIdR : StepProcessor.getNativeId())
                                .setImageAcceptedSize(FirstSplashSlot.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels, FirstInterstitialSlot.dpToPx(FirstSplashSlot.appContext, 340.0F))
                                .setAdCount(2)
                                .build();
                        TTAdNative adNative = AdManager.get().createAdNative(activity);
                        FeedLoadListener feedLoadListener = new FeedLoadListener(activity,container,realListener,1);
                        // The loading flag is set before the request is sent, so a second call
                        // arriving before the load completes takes neither branch.
                        FeedShower.loading = true;
                        adNative.loadFeedAd(adSlot, feedLoadListener);
                    }
                }
            }
        }else{
            //xxl
            NativeAdLoader.showNativeAd(activity,container, new IShowListener() {
                @Override
                public void onAdShow(String ecpm) {
                    if(callback != null){
                        callback.onAdShow(ecpm);
                    }
                    FkManager.reportSelfLog("show_xxl",tag, ecpm);
                }
            });
        }
    }

}
