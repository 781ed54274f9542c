// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded reward video ad. Showing it plays nothing: it reports the show, the end of the video,
// the reward and the close, each posted to the main thread. An ad shows once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final MediationRewardManager mediationManager;
    private RewardAdInteractionListener interactionListener;
    private boolean shown;

    TTRewardVideoAd(String slotId) {
        mediationManager = new MediationRewardManager(Placeholder.ecpmInfo(slotId), () -> !shown);
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        // The reward is fixed in this stub (verified, amount 1, empty name, reward type 0, empty
        // extras), while the SDK reports the reward name and amount set for the ad slot.
        Placeholder.postEach(() -> interactionListener, RewardAdInteractionListener::onAdShow,
                RewardAdInteractionListener::onVideoComplete,
                listener -> listener.onRewardVerify(true, 1, "", 0, ""),
                listener -> listener.onRewardArrived(true, 0, new Bundle()),
                RewardAdInteractionListener::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
