/*
 * Reuses SplashLoadListener's kind-gated flow but points endLoad at RiskSplashSlot and uses its
 * own log tags and texts.
 */
package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import ad.show.RiskSplashSlot;

/**
 * One class in several roles chosen by kind. Kind 24: the load callback of the risk-mode splash
 * (slot RiskSplashSlot), SplashLoadListener's callback for that slot.
 */
public class RiskSplashLoadListener extends SplashLoadListener {

    public RiskSplashLoadListener(int kind) {
        // The log texts follow the order the parent indexes: load tag, success text, failure
        // prefix, render-failure tag.
        super(kind, 24, "RiskSplashShower", "onSplashLoadSuccess", "onSplashLoadFail:", "RiskSplashShower");
    }

    @Override
    protected LoadCallback endLoad(boolean loaded, CSJSplashAd ad) {
        RiskSplashSlot.loading = false;
        if (loaded) {
            RiskSplashSlot.ad = ad;
        }
        return RiskSplashSlot.callback;
    }
}
