/*
 * Listener for a native ad load that keeps, fixed at construction, the helper that started the
 * load.
 */
package ad.banner;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Receives the Kuaishou native ad load started by a banner load helper.
 */
public final class NativeAdListener implements KsLoadManager.NativeAdListener {
    public final KsBannerLoadHelper helper;

    public NativeAdListener(KsBannerLoadHelper helper) {
        this.helper = helper;
    }
}
