/*
 * Static slot state for the first full-screen video ad, plus the show logic that
 * SecondInterstitialSlot reuses by passing first=false. show() takes one of three paths. A ready
 * ad goes to showLoaded, and a load already in flight ends the step at once. Otherwise a code id
 * is picked and a load starts with the slot's loading flag raised. Every early exit calls
 * onForceEnd(false) on a non-null listener.
 */
package ad.show;

import android.app.Activity;
import android.content.Context;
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

/**
 * 第一个插屏（全屏视频）的广告位，以及 dp 转 px。
 */
public class FirstInterstitialSlot {
    // 已加载的插屏
    public static TTFullScreenVideoAd ad;
    // 正在加载
    public static boolean loading;

    /**
     * Rounds half up because 0.5 is added before the cast truncates: at density 2.75, 10dp gives
     * 27.5 + 0.5 = 28px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 已加载且还没有展示过。
     */
    public static boolean isReady() {
        return isReady(ad);
    }

    static boolean isReady(TTFullScreenVideoAd ad) {
        // Ready needs the ad, its mediation manager and that manager's isReady(); a null at any
        // stage gives false.
        return ad != null && ad.getMediationManager() != null && ad.getMediationManager().isReady();
    }

    /**
     * 展示第一个插屏：已加载时直接展示，否则加载后展示；正在预加载时这次不展示。
     */
    public static void show(Activity activity, IShowListener listener) {
        show(activity, listener, true);
    }

    /**
     * 展示第一个（first）或第二个（SecondInterstitialSlot）插屏：已加载时直接展示，否则加载后展示；正在预加载时这次不展示。
     */
    static void show(Activity activity, IShowListener listener, boolean first) {
        // A missing or destroyed activity cannot host the ad, so the step ends without showing.
        if (activity == null || activity.isDestroyed()) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        // A loaded ad is shown at once, and no new load is started.
        if (first ? isReady() : SecondInterstitialSlot.isReady()) {
            showLoaded(activity, listener, first);
            return;
        }
        // Only one load runs per slot at a time: a request that arrives while loading is ended,
        // not queued, so this caller gets no ad.
        if (first ? loading : SecondInterstitialSlot.loading) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
        String intCodeId = null;
        // The config's id for the chosen slot wins. A null config or an empty id falls back to
        // StepProcessor's id for the same slot.
        if (curConfigForId != null && curConfigForId.adInfo != null) {
            intCodeId = first ? curConfigForId.adInfo.intCodeId1 : curConfigForId.adInfo.intCodeId2;
        }
        if (TextUtils.isEmpty(intCodeId)) {
            intCodeId = first ? StepProcessor.getIntId1() : StepProcessor.getIntId2();
        }
        // Vertical slot with muted playback at volume 0.1 and bid notification switched on.
        AdSlot slot = new AdSlot.Builder().setCodeId(intCodeId).setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.1F)
                .setBidNotify(true).build()).build();
        // The flag is set before the load call, so a show that arrives in the meantime takes the
        // loading branch above.
        if (first) {
            loading = true;
        } else {
            SecondInterstitialSlot.loading = true;
        }
        // Listener kind 1 marks the first slot and 0 the second; the listener also gets the
        // activity and the caller's listener.
        AdManager.get().createAdNative(activity).loadFullScreenVideoAd(slot, new FullScreenAdListener(activity, listener, first ? 1 : 0));
    }

    /**
     * 展示已加载的第一个插屏，不能展示时结束这一步。
     */
    public static void showLoaded(Activity activity, IShowListener listener) {
        showLoaded(activity, listener, true);
    }

    /**
     * 展示已加载的第一个（first）或第二个（SecondInterstitialSlot）插屏，不能展示时结束这一步。
     */
    static void showLoaded(Activity activity, IShowListener listener, boolean first) {
        // Reads the chosen slot's static field at call time, so it shows whatever ad that slot
        // holds now.
        TTFullScreenVideoAd ad = first ? FirstInterstitialSlot.ad : SecondInterstitialSlot.ad;
        if (activity == null || activity.isDestroyed() || !isReady(ad)) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        // The interaction listener is attached before the show call. Its kind is 3 for the first
        // slot and 1 for the second.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdShower(listener, first ? 3 : 1));
        ad.showFullScreenVideoAd(activity);
    }
}
