/*
 * Implements the ad SDK's splash load listener, but only an instance whose kind equals splashKind
 * acts; every other instance ignores every callback. On load success or failure it first ends the
 * slot's load through endLoad, which subclasses override to target another slot. It then notifies
 * that slot's LoadCallback and logs.
 */
package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.LoadCallback;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.show.SecondSplashSlot;

/**
 * One class in several roles chosen by kind. Kind 25: the load callback of the second splash
 * (slot SecondSplashSlot). Its subclass RiskSplashLoadListener is the same callback for the
 * risk-mode splash (kind 24).
 */
public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    /**
     * Fixed per instance and compared with splashKind in every callback.
     */
    public final int kind;
    // The kind that is a splash-load callback, and its log texts: the load's tag, its success, the
    // start of its failure, the tag of a render failure
    private final int splashKind;
    /**
     * The callbacks read indexes 0 to 3, so a subclass must pass at least four texts.
     */
    private final String[] logs;

    public SplashLoadListener(int kind) {
        this(kind, 25, "devtest", "\u5f00\u5c4f2 \u52a0\u8f7d\u6210\u529f", "\u5f00\u5c4f2 \u52a0\u8f7d\u5931\u8d25-\u300b", "SecondSplashShower");
    }

    protected SplashLoadListener(int kind, int splashKind, String... logs) {
        this.kind = kind;
        this.splashKind = splashKind;
        this.logs = logs;
    }

    /**
     * Called as an ML Kit component is made (service.BannerAdController kinds 4 and 5, the latter
     * as RiskSplashLoadListener.i()); nothing is set up here.
     */
    public static void i() {
    }

    /**
     * Ends a load in the splash's slot (SecondSplashSlot): no longer loading, a loaded ad kept;
     * returns the slot's load callback.
     */
    protected LoadCallback endLoad(boolean loaded, CSJSplashAd ad) {
        SecondSplashSlot.loading = false;
        if (loaded) {
            SecondSplashSlot.ad = ad;
        }
        return SecondSplashSlot.callback;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // new SplashLoadListener(25) handles this callback; an instance with any other kind
        // returns without touching a slot.
        if (kind == splashKind) {
            // The slot is updated before the callback, so the callback can already read the stored
            // ad; a null callback means nothing is waiting on this load.
            LoadCallback callback = endLoad(true, ad);
            if (callback != null) {
                callback.onLoadSuccess();
            }
            DebugPrint.d(logs[0], logs[1]);
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        if (kind == splashKind) {
            LoadCallback callback = endLoad(false, null);
            if (callback != null) {
                // Failure calls onForceEnd(false) directly, while success goes through
                // onLoadSuccess, which by default ends with true.
                callback.onForceEnd(false);
            }
            DebugPrint.d(logs[0], logs[2] + (error != null ? error.getMsg() : ""));
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // A render failure is only logged; the slot's ad and loading flag stay as they are.
        if (kind == splashKind) {
            DebugPrint.d(logs[3], "onSplashRenderFail:" + (error != null ? error.getMsg() : ""));
        }
    }
}
