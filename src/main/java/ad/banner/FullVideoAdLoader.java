/*
 * Holds one full-screen video ad in a public field, nothing more.
 */
package ad.banner;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * A Kuaishou full-screen video ad of the mediation.
 */
public final class FullVideoAdLoader {
    public KsFullScreenVideoAd fullVideoAd;
}
