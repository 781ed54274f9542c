package com.google.android.gms.internal.mlkit_common;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * One class in several roles chosen by kind. Kind 25: the load callback of the second splash
 * (slot h0_2).
 */
public class wd implements TTAdNative.CSJSplashAdListener {
    public final int kind;

    public wd(int kind) {
        this.kind = kind;
    }

    /**
     * Called as an ML Kit component is made (service.BannerAdController kind 4); nothing is set up
     * here.
     */
    public static void i() {
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        switch (kind) {
            case 25: {
                h0_2.b = false;
                h0_2.a = ad;
                LoadCallback callback = h0_2.c;
                if (callback != null) {
                    callback.onLoadSuccess();
                }
                j0_2.b("devtest", "\u5f00\u5c4f2 \u52a0\u8f7d\u6210\u529f");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        switch (kind) {
            case 25: {
                h0_2.b = false;
                LoadCallback callback = h0_2.c;
                if (callback != null) {
                    callback.onForceEnd(false);
                }
                j0_2.b("devtest", "\u5f00\u5c4f2 \u52a0\u8f7d\u5931\u8d25-\u300b" + (error != null ? error.getMsg() : ""));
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
            case 25:
                j0_2.b("SecondSplashShower", "onSplashRenderFail:" + (error != null ? error.getMsg() : ""));
                break;
            default:
                break;
        }
    }
}
