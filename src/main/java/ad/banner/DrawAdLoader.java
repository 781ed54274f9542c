/*
 * Holds one draw ad with the state around its display: the ad, a context reference, two views and
 * the last rendered size. notifyRenderSuccess only records the reported width and height.
 */
package ad.banner;

import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

/**
 * A Kuaishou draw (full-screen feed) ad of the mediation: the ad, the context to build its view
 * in, the view built and the container; a render reports the container's size.
 */
public final class DrawAdLoader {
    public KsDrawAd drawProvider;
    /**
     * The weak reference does not keep the context alive, so readers must handle a cleared
     * reference.
     */
    public WeakReference contextRef;
    public View drawView;
    public View adView;
    public int renderedWidth;
    public int renderedHeight;

    public void notifyRenderSuccess(int width, int height) {
        this.renderedWidth = width;
        this.renderedHeight = height;
    }
}
