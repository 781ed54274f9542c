/*
 * Listener for the second splash ad, which OutSplashAdProcessor creates when it shows
 * SecondSplashSlot. When the ad shows, it pauses the processor's progress view and logs the
 * display. When the splash ends, it cancels progress and requests the second interstitial once per
 * reset, guarded by the processor's static intAd2Requested flag.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.AdInfo;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;

import ad.show.FullScreenAdShower;
import ad.show.SecondInterstitialSlot;

class Splash2ShowListener extends IShowListener {
    /**
     * Holding the processor rather than its listener means splashListener is read when each
     * callback fires, so it follows any later checkSplashAd call.
     */
    public final OutSplashAdProcessor processor;
    public final Activity activity;

    public Splash2ShowListener(OutSplashAdProcessor processor, Activity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onAdShow(String ecpm) {
        ISplashListener splashListener = processor.splashListener;
        if (splashListener != null) {
            splashListener.pauseProgressLoading();
        }
        FkManager.reportSelfLog("show_kp_2", "page_loading", ecpm);
    }

    @Override
    public void onEndNextStep(boolean shown) {
        ISplashListener splashListener = processor.splashListener;
        if (splashListener != null) {
            splashListener.cancelProgressLoading();
        }
        // The flag is set before the inner checks, so a null activity or a running load uses up
        // the single attempt. It also feeds the all-done check in checkSplashAd.
        if (!SecondInterstitialSlot.isReady() && !OutSplashAdProcessor.intAd2Requested) {
            OutSplashAdProcessor.intAd2Requested = true;
            if (activity != null && !SecondInterstitialSlot.isReady() && !SecondInterstitialSlot.loading) {
                AdSlot.Builder builder = new AdSlot.Builder();
                FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                AdInfo adInfo;
                String intCodeId2;
                // With no non-empty intCodeId2 in the config this falls back to
                // StepProcessor.getIntId2().
                if (curConfigForId != null && (adInfo = curConfigForId.adInfo) != null
                        && !TextUtils.isEmpty(adInfo.intCodeId2)) {
                    intCodeId2 = curConfigForId.adInfo.intCodeId2;
                } else {
                    intCodeId2 = StepProcessor.getIntId2();
                }
                AdSlot slot = builder.setCodeId(intCodeId2).setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1F)
                        .setBidNotify(true).build()).build();
                TTAdNative adNative = AdManager.get().createAdNative(activity);
                // Marked as loading before the request, so another path skips a duplicate load
                // while this one runs.
                SecondInterstitialSlot.loading = true;
                adNative.loadFullScreenVideoAd(slot, new FullScreenAdShower(0));
            }
        }
    }
}
