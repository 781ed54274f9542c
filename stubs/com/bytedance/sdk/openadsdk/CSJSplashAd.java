// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded splash ad. Its view is a placeholder showing 广告; once the app puts it on screen it
// reports the show, and it closes itself after a countdown of SHOW_MILLIS (posted, on the main
// thread), as a splash whose countdown ran out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    /** How long the placeholder splash stays on screen before it closes. */
    public static final long SHOW_MILLIS = 3000L;
    /** Close type reported when the countdown ran out. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final View splashView;
    private final MediationSplashManager mediationManager;
    private SplashAdListener splashAdListener;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    CSJSplashAd(Context context, String slotId) {
        splashView = Placeholder.createView(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediationManager = new MediationSplashManager(Placeholder.ecpmInfo(slotId),
                () -> !shown && !destroyed, () -> destroyed = true);
        Placeholder.onFirstAttach(splashView, this::onShown);
    }

    private void onShown() {
        if (destroyed) {
            return;
        }
        shown = true;
        Placeholder.post(() -> {
            if (!destroyed && splashAdListener != null) {
                splashAdListener.onSplashAdShow(this);
            }
        });
        Placeholder.postDelayed(() -> {
            if (!destroyed && !closed) {
                closed = true;
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
                }
            }
        }, SHOW_MILLIS);
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
