/*
 * Loads and shows mediated feed ads into a FrameLayout through a static queue and a static loading
 * flag. When the queue is empty and no load is running, showNativeAd starts a two-ad feed load
 * with a code id from the current Fk config or from StepProcessor, and hands the result to
 * NormalFeedListener. When the queue has ads, it takes one and, if it is an express ad, renders it
 * with NativeAdRenderer placing the view. A call that starts a load returns without showing
 * anything.
 */
package ad.show;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.LinkedList;

public abstract class NativeAdLoader {
    /**
     * Shared by all callers; each showing call polls at most one ad from its head.
     */
    public static final LinkedList<TTFeedAd> adQueue = new LinkedList<>();
    /**
     * Set true just before loadFeedAd, so a second call while the queue is empty and the load is
     * running neither loads nor shows.
     */
    public static boolean loading = false;

    public static void showNativeAd(Activity activity, FrameLayout container, IShowListener listener) {
        if (container == null || activity == null) {
            return;
        }
        // Normal ads switched off means neither a load nor a show happens; the same gate is
        // checked again before polling.
        if (!AdManager.isNormalAdOpen()) {
            return;
        }
        String codeId = "";
        if (adQueue.size() <= 0) {
            if (!loading) {
                AdSlot.Builder builder = new AdSlot.Builder();
                FkInfoConfig curConfigForId = FkManager.getCurConfigForId();
                // The configured nativeCodeId wins only when the config, its adInfo and the id are
                // all present and non-empty; otherwise StepProcessor supplies the id.
                if (curConfigForId == null || curConfigForId.adInfo == null || TextUtils.isEmpty(curConfigForId.adInfo.nativeCodeId)) {
                    codeId = StepProcessor.getNativeId();
                } else {
                    codeId = curConfigForId.adInfo.nativeCodeId;
                }
                // Express width is the screen width in dp: widthPixels divided by density, plus
                // 0.5. For example, 1080 px at density 3.0 gives 360.5. A density of zero or less
                // is replaced by 1 so the width stays finite, and the express height is fixed at
                // 150.
                float density = FirstSplashSlot.appContext.getResources().getDisplayMetrics().density;
                AdSlot slot = builder.setCodeId(codeId).setImageAcceptedSize(FirstSplashSlot.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels - FirstInterstitialSlot.dpToPx(FirstSplashSlot.appContext, 30.0f), FirstInterstitialSlot.dpToPx(FirstSplashSlot.appContext, 150.0f)).setExpressViewAcceptedSize(FirstSplashSlot.appContext.getResources().getDisplayMetrics().widthPixels / (density <= 0.0f ? 1.0f : density) + 0.5f, 150.0f).setAdCount(2).build();
                TTAdNative adNative = AdManager.get().createAdNative(activity);
                // The flag is raised before the request so a reentrant call during loadFeedAd
                // cannot start a second load.
                loading = true;
                adNative.loadFeedAd(slot, new NormalFeedListener(container, listener));
                return;
            }
            return;
        }
        // Shows at most one cached ad per call.
        if (!adQueue.isEmpty() && AdManager.isNormalAdOpen()) {
            TTFeedAd ad = adQueue.poll();
            ad.uploadDislikeEvent("mediation_dislike_event");
            MediationNativeManager mediationManager = ad.getMediationManager();
            // A polled ad that is not express, or whose manager is null, leaves the queue without
            // being rendered.
            if (mediationManager != null && mediationManager.isExpress()) {
                ad.setExpressRenderListener(new NativeAdRenderer(container, ad, listener, 0));
                ad.render();
            }
        }
    }
}
