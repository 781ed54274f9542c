/*
 * Holds one ad object in a public field until release() sets it back to null.
 */
package ad.banner;

/**
 * A Kuaishou ad of the mediation; release() drops the ad it holds.
 */
public final class AdLoaderThree {
    public Object ad;

    public void release() {
        this.ad = null;
    }
}
