/*
 * Listener for a feed ad load that keeps, fixed at construction, the helper that started the load.
 */
package ad.banner;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Receives the Kuaishou feed ad load started by a banner load helper.
 */
public final class ConfigFeedAdListener implements KsLoadManager.ConfigFeedAdListener {
    public final KsBannerLoadHelper helper;

    public ConfigFeedAdListener(KsBannerLoadHelper helper) {
        this.helper = helper;
    }
}
