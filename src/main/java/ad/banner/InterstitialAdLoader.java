/*
 * Holds one interstitial ad in a public field, nothing more.
 */
package ad.banner;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * A Kuaishou interstitial ad of the mediation.
 */
public final class InterstitialAdLoader {
    public KsInterstitialAd interstitialAd;
}
