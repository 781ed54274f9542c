package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad loader (Kuaishou ad SDK, not served here). No ad network is behind it, so a load is never
 * answered.
 */
public final class KsLoadManager {
    KsLoadManager() {
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
    }

    public void loadConfigFeedAd(KsScene scene, ConfigFeedAdListener listener) {
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
    }

    /** Receives a banner load. */
    public interface BannerAdListener {
    }

    /** Receives a feed load. */
    public interface ConfigFeedAdListener {
    }

    /** Receives a native load. */
    public interface NativeAdListener {
    }
}
