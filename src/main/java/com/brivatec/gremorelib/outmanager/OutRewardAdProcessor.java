/*
 * Loads and shows a rewarded video, and guarantees the caller an onRewardEnd when a gate refuses.
 * The gates run in order: ads enabled, SDK initialised, fk mode off. Past those gates, a new
 * rewarded request is sent only when normal ads are on and no reward load is running; otherwise
 * the listener is force-ended.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import ad.show.FullScreenAdListener;
import ad.show.RewardSlot;

import java.util.ArrayList;

public class OutRewardAdProcessor {
    private static ArrayList<FullScreenAdListener> fullScreenAdListeners = new ArrayList<>();

    public static void showRewardAd(Activity activity, final String tag, final IOutRewardCallback rewardCallback){
        DebugPrint.d("OutRewardAdProcessor","showRewardAd-----"+(1));
        if(activity == null || activity.isDestroyed()){
            return;
        }
        FkManager.triggerSingleQueryTask();
        if(!AdManager.isHasAdOpen()){
            if(rewardCallback != null){
                rewardCallback.onRewardEnd();
            }
            return;
        }
        DebugPrint.d("OutRewardAdProcessor","showRewardAd-----"+(2));
        if(!AdManager.checkInitSdk()){
            if(rewardCallback != null){
                rewardCallback.onRewardEnd();
            }
            return;
        }
        DebugPrint.d("OutRewardAdProcessor","showRewardAd-----"+(3));
        // fk mode never shows a rewarded ad; the caller simply gets its end callback.
        if(AdManager.isFkAdOpen()){
            if(rewardCallback != null){
                rewardCallback.onRewardEnd();
            }
            return;
        }
        DebugPrint.d("OutRewardAdProcessor","showRewardAd-----"+(4));
        Toast.makeText(activity,"加载中，请稍后...",Toast.LENGTH_SHORT).show();
        // Relays the end of the show to rewardCallback and logs each impression as show_jlsp.
        IShowListener listener = new IShowListener() {
            @Override
            public void onEndNextStep(boolean shown) {
                if(rewardCallback != null){
                    rewardCallback.onRewardEnd();
                }
            }

            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_jlsp",tag, ecpm);
            }
        };
        if(AdManager.isNormalAdOpen() && !RewardSlot.loading){
            FkInfoConfig curConfig = FkManager.getCurConfigForId();
            // Uses the config's rewardCodeId when it is present and non-empty, and the default
            // reward id otherwise, with vertical orientation. FullScreenAdListener is created with
            // mode 2.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(curConfig != null && curConfig.adInfo != null && !TextUtils.isEmpty(curConfig.adInfo.rewardCodeId) ? curConfig.adInfo.rewardCodeId : StepProcessor.getRewardId())
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
            TTAdNative adNative = AdManager.get().createAdNative(activity);
            FullScreenAdListener fullScreenAdListener = new FullScreenAdListener(activity,listener,2);
            // Set before the request so that a second call during the load takes the else branch
            // instead of sending a duplicate request.
            RewardSlot.loading = true;
            adNative.loadRewardVideoAd(adSlot,fullScreenAdListener);
        }else{
            // Reached when normal ads are off or a reward load is already running. The listener is
            // ended with false, and no new request is sent.
            listener.onForceEnd(false);
        }
    }

}
