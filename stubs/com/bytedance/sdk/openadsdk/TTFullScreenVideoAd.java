// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded full-screen video (interstitial) ad. Showing it plays nothing: it reports the show, the
// end of the video and the close, each posted to the main thread. An ad shows once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
    private final MediationFullScreenManager mediationManager;
    private FullScreenVideoAdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    TTFullScreenVideoAd(String slotId) {
        mediationManager = new MediationFullScreenManager(Placeholder.ecpmInfo(slotId),
                () -> !shown && !destroyed, () -> destroyed = true);
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null || shown || destroyed) {
            return;
        }
        shown = true;
        Placeholder.postEach(() -> interactionListener, FullScreenVideoAdInteractionListener::onAdShow,
                FullScreenVideoAdInteractionListener::onVideoComplete, FullScreenVideoAdInteractionListener::onAdClose);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
