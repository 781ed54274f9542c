// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded native (feed) ad. It is an express ad whose view is a placeholder showing 广告: render()
// reports the rendered view, and once the app puts the view on screen the ad reports its show.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeAd {
    private final View adView;
    private final MediationNativeManager mediationManager;
    private ExpressRenderListener expressRenderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private String dislikeEvent;
    private boolean shown;

    TTNativeAd(View adView, String slotId) {
        this.adView = adView;
        this.mediationManager = new MediationNativeManager(Placeholder.ecpmInfo(slotId), () -> !shown, true);
        Placeholder.onFirstAttach(adView, () -> {
            shown = true;
            Placeholder.post(() -> {
                if (expressRenderListener instanceof MediationExpressRenderListener) {
                    ((MediationExpressRenderListener) expressRenderListener).onAdShow();
                }
            });
        });
    }

    public void uploadDislikeEvent(String event) {
        this.dislikeEvent = event;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public void render() {
        Placeholder.post(() -> {
            if (expressRenderListener != null) {
                expressRenderListener.onRenderSuccess(adView, adView.getLayoutParams().width, adView.getLayoutParams().height, true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
