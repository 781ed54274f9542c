package com.kwad.sdk.api;

/**
 * Stand-in for a Kuaishou full-screen video ad (Kuaishou ad SDK, not served here).
 */
public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    /** Told of the ad's show, clicks and close. */
    interface FullScreenVideoAdInteractionListener {
    }
}
