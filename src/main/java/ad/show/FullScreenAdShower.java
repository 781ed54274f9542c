/*
 * Routes the ad SDK's full-screen video and reward video callbacks to an optional IShowListener
 * and to shared static slot state, choosing the branch by the integer type. The load callbacks
 * (onError, onFullScreenVideoAdLoad and onFullScreenVideoCached) branch on 0, 2 and everything
 * else. They store the ad in, and clear the loading flag of, SecondInterstitialSlot,
 * FirstInterstitialSlot or FullScreenAdState. The show callbacks branch on 1, 3, 4 and everything
 * else, and read the ad back from those slots or from RewardSlot to report its eCPM. An instance
 * built with type 0 or 2 for loading therefore takes the default, risk branch if it also receives
 * show callbacks. The slot fields are static, so all instances of one kind share one stored ad and
 * one loading flag.
 */
package ad.show;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.oututils.DebugPrint;
import ads.FullScreenAdState;

/**
 * One object serves as load listener, full-screen interaction listener and reward interaction
 * listener at once, so the same type value decides the branch for all three roles.
 */
public final class FullScreenAdShower implements
        TTAdNative.FullScreenVideoAdListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener,
        TTRewardVideoAd.RewardAdInteractionListener {
    // Selects which shower these callbacks serve; every other value falls back to the risk shower.
    public final int type;
    /**
     * May be null when the one-argument constructor is used; every call on it is guarded, so a
     * null listener still lets the slots update and the logs run.
     */
    public final IShowListener listener;

    public FullScreenAdShower(IShowListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Listener-less form: the callbacks still store ads, clear loading flags and log, but nothing
     * is reported outward.
     */
    public FullScreenAdShower(int type) {
        this.type = type;
        this.listener = null;
    }

    /**
     * Every branch calls onForceEnd(true) and differs only in its log tag; onVideoError is the one
     * path that passes false instead.
     */
    @Override
    public final void onAdClose() {
        switch (type) {
            case 1:
                DebugPrint.d("SecondFullInterstitialShower", "onAdClose");
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                break;
            case 3:
                DebugPrint.d("FullInterstitialShower", "onAdClose");
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                break;
            case 4:
                DebugPrint.d("RewardShower", "onAdClose");
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                break;
            default:
                DebugPrint.d("RiskFullIntShower", "onAdClose");
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                break;
        }
    }

    /**
     * Passes the shown ad's eCPM to the listener, or an empty string when the stored ad, its
     * mediation manager or its show eCPM info is null. Each type reads its ad from a different
     * slot: 1 from SecondInterstitialSlot, 3 from FirstInterstitialSlot, 4 from RewardSlot, others
     * from FullScreenAdState.
     */
    @Override
    public final void onAdShow() {
        // Stays empty unless the full chain of ad, manager and show eCPM info is non-null, so the
        // listener always receives a non-null string.
        String ecpm = "";
        switch (type) {
            case 1:
                DebugPrint.d("SecondFullInterstitialShower", "onAdShow");
                // SecondInterstitialSlot.ad is set only in onFullScreenVideoCached, not on load.
                // Before that callback this branch reports an empty eCPM.
                TTFullScreenVideoAd secondAd = SecondInterstitialSlot.ad;
                if (listener != null) {
                    if (secondAd != null) {
                        MediationBaseManager mediationManager = secondAd.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                return;
            case 3:
                DebugPrint.d("FullInterstitialShower", "onAdShow");
                TTFullScreenVideoAd fullScreenAd = FirstInterstitialSlot.ad;
                if (listener != null) {
                    if (fullScreenAd != null) {
                        MediationBaseManager mediationManager2 = fullScreenAd.getMediationManager();
                        if (mediationManager2 != null && mediationManager2.getShowEcpm() != null) {
                            ecpm = mediationManager2.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                TTFullScreenVideoAd fullScreenAd2 = FirstInterstitialSlot.ad;
                if (fullScreenAd2 != null) {
                    MediationBaseManager mediationManager3 = fullScreenAd2.getMediationManager();
                    if (mediationManager3 != null) {
                        mediationManager3.getShowEcpm();
                    }
                }
                return;
            case 4:
                DebugPrint.d("RewardShower", "onAdShow");
                // Logs the full eCPM detail even when there is no listener. Each getter is
                // concatenated as-is, so a null field prints as "null".
                TTRewardVideoAd rewardAd = RewardSlot.ad;
                if (rewardAd != null) {
                    MediationBaseManager mediationManager4 = rewardAd.getMediationManager();
                    if (mediationManager4 != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager4.getShowEcpm();
                        if (showEcpm != null) {
                            String ecpmInfo = "SdkName: " + showEcpm.getSdkName() + ",\nCustomSdkName: " + showEcpm.getCustomSdkName() + ",\nSlotId: " + showEcpm.getSlotId() + ",\nEcpm: " + showEcpm.getEcpm() + ",\nReqBiddingType: " + showEcpm.getReqBiddingType() + ",\nErrorMsg: " + showEcpm.getErrorMsg() + ",\nRequestId: " + showEcpm.getRequestId() + ",\nRitType: " + showEcpm.getRitType() + ",\nAbTestId: " + showEcpm.getAbTestId() + ",\nScenarioId: " + showEcpm.getScenarioId() + ",\nSegmentId: " + showEcpm.getSegmentId() + ",\nChannel: " + showEcpm.getChannel() + ",\nSubChannel: " + showEcpm.getSubChannel() + ",\ncustomData: " + showEcpm.getCustomData();
                            DebugPrint.d("RewardShower", "EcpmInfo: \n" + ecpmInfo);
                        }
                    }
                }
                // Re-reads RewardSlot.ad instead of reusing rewardAd, so it picks up whatever the
                // static slot holds at this moment.
                if (listener != null) {
                    TTRewardVideoAd rewardAd2 = RewardSlot.ad;
                    if (rewardAd2 != null) {
                        MediationBaseManager mediationManager5 = rewardAd2.getMediationManager();
                        if (mediationManager5 != null && mediationManager5.getShowEcpm() != null) {
                            ecpm = mediationManager5.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onAdShow");
                // Records the show time and copies the current ad into shownAd before the listener
                // runs. After this, ad and shownAd refer to the same object until the next load
                // overwrites ad. This branch has no return and simply falls out of the switch.
                FullScreenAdState.showTime = System.currentTimeMillis();
                TTFullScreenVideoAd riskAd = FullScreenAdState.ad;
                FullScreenAdState.shownAd = riskAd;
                if (listener != null) {
                    if (riskAd != null) {
                        MediationBaseManager mediationManager6 = riskAd.getMediationManager();
                        if (mediationManager6 != null && mediationManager6.getShowEcpm() != null) {
                            ecpm = mediationManager6.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                TTFullScreenVideoAd riskAd2 = FullScreenAdState.ad;
                if (riskAd2 != null) {
                    MediationBaseManager mediationManager7 = riskAd2.getMediationManager();
                    if (mediationManager7 != null) {
                        mediationManager7.getShowEcpm();
                    }
                }
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        switch (type) {
            case 1:
                DebugPrint.d("SecondFullInterstitialShower", "onAdVideoBarClick");
                return;
            case 3:
                DebugPrint.d("FullInterstitialShower", "onAdVideoBarClick");
                return;
            case 4:
                DebugPrint.d("RewardShower", "onAdVideoBarClick");
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onAdVideoBarClick");
                return;
        }
    }

    /**
     * Load failure reports false to the listener and clears the matching loading flag so a later
     * load may start. In the default branch the flag is cleared before the listener runs, so a
     * listener that retries sees loading false. In cases 0 and 2 the listener runs while the flag
     * is still true.
     */
    @Override
    public final void onError(int code, String message) {
        switch (type) {
            case 0:
                DebugPrint.d("SecondFullInterstitialShower", "onError = " + message);
                if (listener != null) {
                    listener.onAdLoadEnd(false);
                }
                SecondInterstitialSlot.loading = false;
                return;
            case 2:
                DebugPrint.d("FullInterstitialShower", "onError = " + message);
                if (listener != null) {
                    listener.onAdLoadEnd(false);
                }
                FirstInterstitialSlot.loading = false;
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onError = " + message);
                FullScreenAdState.loading = false;
                if (listener != null) {
                    listener.onAdLoadEnd(false);
                }
        }
    }

    /**
     * Load success reports true and clears the loading flag. Cases 2 and default also store the ad
     * here, and store it again when the cached callback arrives; case 0 stores nothing here.
     */
    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        switch (type) {
            case 0:
                DebugPrint.d("SecondFullInterstitialShower", "onFullScreenVideoLoaded");
                if (listener != null) {
                    listener.onAdLoadEnd(true);
                }
                SecondInterstitialSlot.loading = false;
                return;
            case 2:
                DebugPrint.d("FullInterstitialShower", "onFullScreenVideoLoaded");
                if (listener != null) {
                    listener.onAdLoadEnd(true);
                }
                // The ad is stored after the listener has been told, so a listener that shows at
                // once still sees the previous FirstInterstitialSlot.ad. The default branch stores
                // the ad first.
                FirstInterstitialSlot.ad = ad;
                FirstInterstitialSlot.loading = false;
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onFullScreenVideoLoaded");
                FullScreenAdState.ad = ad;
                FullScreenAdState.loading = false;
                if (listener != null) {
                    listener.onAdLoadEnd(true);
                }
        }
    }

    /**
     * The no-argument cached callback is left empty; only the overload that receives the ad
     * updates any slot.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // Overwrites the slot's ad with the instance handed in, replacing any earlier one, so a
        // later show reads the most recently cached ad.
        switch (type) {
            case 0:
                DebugPrint.d("SecondFullInterstitialShower", "onFullScreenVideoCached");
                SecondInterstitialSlot.ad = ad;
                return;
            case 2:
                DebugPrint.d("FullInterstitialShower", "onFullScreenVideoCached");
                FirstInterstitialSlot.ad = ad;
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onFullScreenVideoCached");
                FullScreenAdState.ad = ad;
        }
    }

    /**
     * Not switched on type. The listener gets onAdReward only when the reward is valid.
     */
    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Logged under the reward tag whatever the type; extraInfo and rewardType are not read.
        DebugPrint.d("RewardShower", "onRewardArrived");
        if (isRewardValid && listener != null) {
            listener.onAdReward();
        }
    }

    /**
     * Only logs; the reward is granted through onRewardArrived, not here.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        DebugPrint.d("RewardShower", "onRewardVerify");
    }

    /**
     * Skipping only logs, and the listener is not told, so a skipped ad still ends through
     * onAdClose.
     */
    @Override
    public final void onSkippedVideo() {
        switch (type) {
            case 1:
                DebugPrint.d("SecondFullInterstitialShower", "onSkippedVideo");
                return;
            case 3:
                DebugPrint.d("FullInterstitialShower", "onSkippedVideo");
                return;
            case 4:
                DebugPrint.d("RewardShower", "onSkippedVideo");
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onSkippedVideo");
                return;
        }
    }

    /**
     * Completion only logs; nothing is reported outward.
     */
    @Override
    public final void onVideoComplete() {
        switch (type) {
            case 1:
                DebugPrint.d("SecondFullInterstitialShower", "onVideoComplete");
                return;
            case 3:
                DebugPrint.d("FullInterstitialShower", "onVideoComplete");
                return;
            case 4:
                DebugPrint.d("RewardShower", "onVideoComplete");
                return;
            default:
                DebugPrint.d("RiskFullIntShower", "onVideoComplete");
                return;
        }
    }

    /**
     * Not switched on type and always logged as the reward shower; this is the only place the
     * listener gets onForceEnd(false).
     */
    @Override
    public final void onVideoError() {
        DebugPrint.d("RewardShower", "onVideoError");
        if (listener != null) {
            listener.onForceEnd(false);
        }
    }
}
