/*
 * Shows a banner express ad in the caller's container, either from ads already cached in
 * NativeExpressShower or by requesting new ones from the SDK. A call passes three gates in order
 * before anything is shown: ads enabled, SDK initialised and fk mode off. Every impression is
 * logged as show_hf with the caller's tag and the reported ecpm.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;

import ad.show.FeedLoadListener;
import ad.show.FirstInterstitialSlot;
import ad.show.FirstSplashSlot;
import ad.show.NativeExpressShower;

public class OutBannerProcessor {
    public static void showBannerAd(Activity activity, FrameLayout container, final String tag){
        if(!AdManager.isHasAdOpen()){
            return;
        }
        // The query task is triggered only after the ads-enabled gate passes, so a call made while
        // ads are off triggers nothing.
        FkManager.triggerSingleQueryTask();
        if(!AdManager.checkInitSdk()){
            return;
        }
        if(AdManager.isFkAdOpen()){
            return;
        }
        final IShowListener listener = new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_hf",tag, ecpm);
            }
        };
        // A cached ad is always preferred, and a request is made only when the cache is empty.
        // Both branches still need a non-null container and activity and the normal-ad flag, or
        // the call does nothing.
        if (NativeExpressShower.expressAds.size() > 0) {
            //直接展示
            if (container != null && activity != null && AdManager.isNormalAdOpen()) {
                NativeExpressShower.showExpressAd(activity, container, listener);
            }
        } else {
            //没有广告，尝试拉取
            if (container != null && activity != null && AdManager.isNormalAdOpen()) {
                // Requests two ads sized to the full screen width in pixels and 80 dp high. The
                // FeedLoadListener, built with mode 0, receives the load result together with the
                // container and the logging listener.
                AdSlot slot = new AdSlot.Builder()
                        .setCodeId(StepProcessor.getBannerId())
                        .setAdCount(2)
                        .setImageAcceptedSize(FirstSplashSlot.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels, FirstInterstitialSlot.dpToPx(FirstSplashSlot.appContext, 80.0F))
                        .build();
                TTAdNative adNative = AdManager.get().createAdNative(activity);
                FeedLoadListener feedLoadListener = new FeedLoadListener(activity,container,listener,0);
                adNative.loadBannerExpressAd(slot, feedLoadListener);
            }
        }
    }
}
