/*
 * Holds the shared queue of loaded feed ads and a loading flag that the load callbacks reset, and
 * shows one queued ad at a time. showFeedAd removes the head of the queue, attaches dislike
 * handling, and starts rendering with a renderer bound to the container only when the mediation
 * manager reports a template-rendered ad.
 */
package ad.show;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;

import app.exec.impl.ObjectHolder;

import java.util.LinkedList;

public abstract class FeedShower {
    public static final LinkedList<TTFeedAd> feedAds = new LinkedList<>();
    public static boolean loading = false;

    public static void showFeedAd(Activity activity, FrameLayout container, IShowListener showListener) {
        if (container == null) {

            return;
        }
        if (feedAds.isEmpty()) {

            return;
        }
        // This check comes after the empty test, so a closed switch returns before poll and leaves
        // queued ads in place for a later call.
        if (!AdManager.isFkAdOpen()) {

            return;
        }

        // The ad is removed before the express check, so a non-express ad is consumed and never
        // retried.
        TTFeedAd ttFeedAd = feedAds.poll();
        ttFeedAd.uploadDislikeEvent("mediation_dislike_event");
        ttFeedAd.setDislikeCallback(activity, new ObjectHolder(14, container));
        //判断feed的广告类型（模板广告可能是模板渲染，也可能是自渲染）
        //feed是否模板渲染广告
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if(mediationManager == null || !mediationManager.isExpress()){
            return;
        }
        ttFeedAd.setExpressRenderListener(new NativeAdRenderer(container, ttFeedAd, showListener,1));
        // The render listener is set first so the render result reaches it.
        ttFeedAd.render();
    }

}
