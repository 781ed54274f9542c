package com.kwad.sdk.api;

/**
 * Stand-in for a Kuaishou interstitial ad (Kuaishou ad SDK, not served here).
 */
public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    /** Told of the ad's show, clicks and close. */
    interface AdInteractionListener {
    }
}
