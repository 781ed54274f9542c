/*
 * Holds a shared queue of native express ads and shows its head ad in a container: the ad is
 * removed from the queue, given a dislike callback and an interaction listener, and its express
 * view replaces whatever the container held.
 */
package ad.show;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brivatec.gremorelib.IShowListener;

import service.BannerAdController;

import java.util.LinkedList;

public abstract class NativeExpressShower {
    public static final LinkedList<TTNativeExpressAd> expressAds = new LinkedList<>();

    public static void showExpressAd(Activity activity, FrameLayout container, IShowListener listener) {
        // Both checks come before poll, so the queue is untouched when there is no container or no
        // ad.
        if (container == null) {
            return;
        }
        if (expressAds.isEmpty()) {
            return;
        }

        TTNativeExpressAd ttNativeExpressAd = expressAds.poll();
        ttNativeExpressAd.uploadDislikeEvent("mediation_dislike_event");
        ttNativeExpressAd.setDislikeCallback(activity, new NormalFeedListener(container,listener));
        ttNativeExpressAd.setExpressInteractionListener(new BannerAdController(8,listener,ttNativeExpressAd));
        View expressAdView = ttNativeExpressAd.getExpressAdView();
        // With a null view the ad has already been polled, so it is dropped and the container
        // keeps its old content.
        if (expressAdView != null) {
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }
            // Clearing first leaves the container holding this ad view alone.
            container.removeAllViews();
            container.addView(expressAdView);
        }

    }

}
