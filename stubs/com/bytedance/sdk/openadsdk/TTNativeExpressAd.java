// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded express (banner) ad. Its view is a placeholder showing 广告; once the app puts it on
// screen the ad reports its show to the interaction listener (posted, on the main thread).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    /** Interaction type reported with the show: the ad opens a landing page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final View expressAdView;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private String dislikeEvent;
    private boolean shown;

    TTNativeExpressAd(View expressAdView, String slotId) {
        this.expressAdView = expressAdView;
        this.mediationManager = new MediationBaseManager(Placeholder.ecpmInfo(slotId), () -> !shown);
        Placeholder.onFirstAttach(expressAdView, () -> {
            shown = true;
            Placeholder.post(() -> {
                if (interactionListener != null) {
                    interactionListener.onAdShow(expressAdView, INTERACTION_TYPE_BROWSER);
                }
            });
        });
    }

    public void uploadDislikeEvent(String event) {
        this.dislikeEvent = event;
    }

    /**
     * In this stub the activity is ignored and the callback is only stored, never called, unlike
     * the SDK, which binds its dislike dialog to the activity and calls back when the user picks a
     * reason or cancels.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
