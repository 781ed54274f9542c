package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.google.common.base.a_2;

/**
 * One class in several roles chosen by kind. Kind 24: the load callback of the risk-mode splash
 * (slot com.google.common.base.a_2), SplashLoadListener's callback for that slot.
 */
public class RiskSplashLoadListener extends SplashLoadListener {

    public RiskSplashLoadListener(int kind) {
        super(kind, 24, "RiskSplashShower", "onSplashLoadSuccess", "onSplashLoadFail:", "RiskSplashShower");
    }

    @Override
    protected LoadCallback endLoad(boolean loaded, CSJSplashAd ad) {
        a_2.b = false;
        if (loaded) {
            a_2.a = ad;
        }
        return a_2.c;
    }
}
