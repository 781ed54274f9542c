/*
 * Validates a banner request, builds a Kuaishou scene for one ad from the loader's ad-network id,
 * and starts a load whose kind depends on the slot's subtype and origin type. Any failure reports
 * code 80001 through the wrapped loader's notifyAdFailed and stops the load. The slot settings and
 * the loader's bridge function are stored in the public fields before any listener is created with
 * this helper.
 */
package ad.banner;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsBannerLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.function.Function;

public final class KsBannerLoadHelper {
    public boolean loaded;
    public WeakReference activityRef;
    public final KsBannerLoader adLoader;
    public MediationAdSlotValueSet slotSettings;
    public Function gmBridge;

    public KsBannerLoadHelper(KsBannerLoader loader) { this.adLoader = loader; }

    public final void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet) {
        MediationAdLoaderBaseFunction loader = this.adLoader;
        if (context == null || adSlotValueSet == null) {
            loader.notifyAdFailed(80001, "context is null or adSlotValueSet is null");
            return;
        }
        this.slotSettings = adSlotValueSet;
        this.gmBridge = loader.getGMBridge();
        long posId;
        // An id that does not parse as a long ends the load with a failure report instead of
        // letting the exception escape.
        try { posId = Long.valueOf(loader.getAdnId()); }
        catch (Exception e) {
            loader.notifyAdFailed(80001, "广告位id错误");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posId).adNum(1);
        SceneConfigurator.applySlotSettings(builder, adSlotValueSet, "BANNER");
        KsScene scene = builder.build();
        // Any subtype other than 4 loads a banner. Subtype 4 branches on the origin type, and an
        // origin type other than 1 or 2 is reported as a failure at the end.
        if (adSlotValueSet.getAdSubType() != 4) {
            KsAdSDK.getLoadManager().loadBannerAd(scene, new BannerAdListener(this));
            return;
        }
        int originType = adSlotValueSet.getOriginType();
        if (originType == 1) {
            float width = adSlotValueSet.getExpressWidth();
            if (width > 0.0f) {
                // Converts the width from dp to pixels and rounds by adding 0.5 before truncating:
                // 300 dp at density 2.75 gives 825.5, stored as 825. A width of zero or less
                // leaves the scene width unset.
                scene.setWidth((int)(0.5f + width * context.getResources().getDisplayMetrics().density));
            }
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new ConfigFeedAdListener(this));
            return;
        }
        if (originType == 2) {
            KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdListener(this));
            return;
        }
        loader.notifyAdFailed(80001, "广告类型错误");
    }
}
