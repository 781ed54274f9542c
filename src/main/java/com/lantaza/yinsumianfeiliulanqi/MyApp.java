/*
 * Builds a map of settings at application start, hands it to StepProcessor.stepInAppCreate, and
 * then registers an ActivityTracker for activity lifecycle callbacks. The map holds a fixed
 * channel, a debug flag, an expiry time, and ad-slot and analytics keys read from string
 * resources.
 */
package com.lantaza.yinsumianfeiliulanqi;

import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.HashMap;

import app.ActivityTracker;
import app.AppBaseApplication;
import app.GateListener;

/**
 * 应用入口Application，初始化GreMore广告组件和第三方统计服务
 */
public class MyApp extends AppBaseApplication {

    /**
     * 初始化GreMore广告SDK和各渠道凭证信息
     */
    @Override
    public final void onCreate() {
        // The base class setup runs first, so everything below runs after it.
        super.onCreate();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The channel is a hard-coded literal, and the debug flag is fixed to false here.
        hashMap.put(StepProcessor.paramChannel, "oppo");
        hashMap.put(StepProcessor.paramDebug, false);
        // The expiry time is read from a static field on GateListener, not from resources.
        hashMap.put(StepProcessor.paramExpireTime, GateListener.expireTime);
        hashMap.put(StepProcessor.paramGreMoreAppId, getString(com.lezhi.gremoreadlib.R.string.gremore_app_id));
        hashMap.put(StepProcessor.paramSplashId1, getString(com.lezhi.gremoreadlib.R.string.splash_code_id));
        hashMap.put(StepProcessor.paramSplashId2, getString(com.lezhi.gremoreadlib.R.string.splash_code_2_id));
        hashMap.put(StepProcessor.paramIntId1, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_id));
        hashMap.put(StepProcessor.paramIntId2, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_2_id));
        hashMap.put(StepProcessor.paramNativeId, getString(com.lezhi.gremoreadlib.R.string.native_code_id));
        hashMap.put(StepProcessor.paramRewardId, getString(com.lezhi.gremoreadlib.R.string.reward_code_id));
        hashMap.put(StepProcessor.paramUmAppKey, getString(com.lezhi.gremoreadlib.R.string.um_app_key));
        hashMap.put(StepProcessor.paramSolarEngineAppKey, getString(com.lezhi.gremoreadlib.R.string.solar_engine_app_id));
        // The map is handed over only once every entry has been put.
        StepProcessor.stepInAppCreate(this, hashMap);
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
