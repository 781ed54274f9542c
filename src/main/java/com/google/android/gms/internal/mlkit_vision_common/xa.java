package com.google.android.gms.internal.mlkit_vision_common;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.google.android.gms.internal.mlkit_common.wd;
import ad.show.RiskSplashSlot;

/**
 * One class in several roles chosen by kind. Kind 24: the load callback of the risk-mode splash
 * (slot RiskSplashSlot), wd's callback for that slot.
 */
public class xa extends wd {

    public xa(int kind) {
        super(kind, 24, "RiskSplashShower", "onSplashLoadSuccess", "onSplashLoadFail:", "RiskSplashShower");
    }

    /**
     * The key of an API's client (moduleinstall.ModuleInstallApi.API); it has no role of its own.
     */
    public xa() {
        this(0);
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
