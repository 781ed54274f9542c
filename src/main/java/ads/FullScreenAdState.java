/*
 * Static state and show logic for the risk-mode full-screen video slot, parallel to
 * FirstInterstitialSlot but with its own ad, loading and showing flags. showRisk shows a ready ad,
 * ends the step while a load runs, or else starts a load with listener kind 3. show wraps the
 * caller's listener so the showing flag drops when the step ends. reset returns every field to its
 * starting value.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import ad.show.FullScreenAdListener;
import ad.show.FullScreenAdShower;

/**
 * 风控模式插屏（全屏视频）的广告位。
 */
public class FullScreenAdState {
    // 已加载的广告
    public static TTFullScreenVideoAd ad;
    // 最近一次展示的广告，下一个广告到来时释放
    public static TTFullScreenVideoAd shownAd;
    // 最近一次展示的时间
    public static long showTime;
    // 正在加载
    public static boolean loading;
    // 正在展示
    private static boolean showing;

    /**
     * True from a successful show call until the wrapped listener's onEndNextStep runs, or until
     * reset.
     */
    public static boolean isShowing() {
        return showing;
    }

    private static boolean isReady(TTFullScreenVideoAd fullScreenAd) {
        return fullScreenAd != null && fullScreenAd.getMediationManager() != null
                && fullScreenAd.getMediationManager().isReady();
    }

    /**
     * 展示风控插屏：已加载时直接展示，否则加载后展示；正在加载时这次不展示。
     */
    public static void showRisk(Activity activity, IShowListener listener) {
        if (activity == null || activity.isDestroyed()) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        if (isReady(ad)) {
            show(activity, listener);
            return;
        }
        if (loading) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
        String intCodeIdR;
        // The risk slot's own id is used when it is configured and non-empty. Otherwise the first
        // interstitial id from StepProcessor is used, not a separate risk id.
        if (curConfigForId != null && curConfigForId.adInfo != null && !TextUtils.isEmpty(curConfigForId.adInfo.intCodeIdR)) {
            intCodeIdR = curConfigForId.adInfo.intCodeIdR;
        } else {
            intCodeIdR = StepProcessor.getIntId1();
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(intCodeIdR).setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1F)
                .setBidNotify(true).build()).build();
        // Raised before the load, so further showRisk calls take the loading branch and end.
        loading = true;
        // Kind 3 is the value passed for the risk slot, where the interstitial slots pass 1 and 0.
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(slot, new FullScreenAdListener(activity, listener, 3));
    }

    /**
     * 展示已加载的风控插屏，不能展示时结束这一步。
     */
    public static void show(Activity activity, final IShowListener listener) {
        // Copied into a local so the checks and the show act on the same ad even if the field
        // changes meanwhile.
        TTFullScreenVideoAd fullScreenAd = ad;
        if (activity == null || activity.isDestroyed() || !isReady(fullScreenAd)) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        // Set before showing, so isShowing() is true for the whole display.
        showing = true;
        // Kind 5 is the shower kind for the risk slot, where the interstitial slots use 3 and 1.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenAdShower(new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                if (listener != null) listener.onAdShow(ecpm);
            }

            @Override
            public void onEndNextStep(boolean shown) {
                // The flag clears before forwarding, and the end reaches the caller as onForceEnd
                // with the shown result, not as onEndNextStep.
                showing = false;
                if (listener != null) listener.onForceEnd(shown);
            }
        }, 5));
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    /**
     * Drops every reference and flag without destroying the held ads. A load still in flight is no
     * longer seen as loading afterwards.
     */
    public static void reset() {
        ad = null;
        shownAd = null;
        showTime = 0L;
        loading = false;
        showing = false;
    }
}
