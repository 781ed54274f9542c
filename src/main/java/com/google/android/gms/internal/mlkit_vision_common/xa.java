package com.google.android.gms.internal.mlkit_vision_common;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.android.gms.internal.mlkit_common.j0_2;
import com.google.common.base.a_2;

/**
 * One class in several roles chosen by kind. Kind 24: the load callback of the risk-mode splash
 * (slot com.google.common.base.a_2).
 */
public class xa implements TTAdNative.CSJSplashAdListener {
    public final int kind;

    public xa(int kind) {
        this.kind = kind;
    }

    /**
     * The key of an API's client (moduleinstall.ModuleInstallApi.API); it has no role of its own.
     */
    public xa() {
        this(0);
    }

    /**
     * Called as an ML Kit component is made (service.BannerAdController kind 5); nothing is set up
     * here.
     */
    public static void i() {
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        switch (kind) {
            case 24: {
                a_2.b = false;
                a_2.a = ad;
                LoadCallback callback = a_2.c;
                if (callback != null) {
                    callback.onLoadSuccess();
                }
                j0_2.b("RiskSplashShower", "onSplashLoadSuccess");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        switch (kind) {
            case 24: {
                a_2.b = false;
                LoadCallback callback = a_2.c;
                if (callback != null) {
                    callback.onForceEnd(false);
                }
                j0_2.b("RiskSplashShower", "onSplashLoadFail:" + (error != null ? error.getMsg() : ""));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        switch (kind) {
            case 24:
                j0_2.b("RiskSplashShower", "onSplashRenderFail:" + (error != null ? error.getMsg() : ""));
                break;
            default:
                break;
        }
    }
}
