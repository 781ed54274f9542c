/*
 * Listener for a banner ad load that keeps, fixed at construction, the helper that started the
 * load.
 */
package ad.banner;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Receives the Kuaishou banner ad load started by a banner load helper.
 */
public final class BannerAdListener implements KsLoadManager.BannerAdListener {
    public final KsBannerLoadHelper helper;

    public BannerAdListener(KsBannerLoadHelper helper) {
        this.helper = helper;
    }
}
