package com.google.android.gms.internal.mlkit_vision_common;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.google.android.gms.internal.mlkit_common.wd;
import com.google.common.base.a_2;

/**
 * One class in several roles chosen by kind. Kind 24: the load callback of the risk-mode splash
 * (slot com.google.common.base.a_2), wd's callback for that slot.
 */
public class xa extends wd {

    public xa(int kind) {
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
