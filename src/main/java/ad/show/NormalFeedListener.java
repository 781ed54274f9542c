/*
 * Acts both as the feed load callback for NativeAdLoader and as the dislike callback for ads
 * placed in a layout. A successful load resets the loading flag, reports to the listener, replaces
 * NativeAdLoader.adQueue with the new ads and, if the normal-ad switch is open, renders the head
 * ad into the layout when it is template-rendered. Picking a dislike option empties and hides the
 * layout and ends the flow with onForceEnd(true).
 */
package ad.show;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;

import java.util.LinkedList;
import java.util.List;

public final class NormalFeedListener implements TTAdDislike.DislikeInteractionCallback, TTAdNative.FeedAdListener {
    public final IShowListener listener;
    public final FrameLayout layout;

    public NormalFeedListener(FrameLayout layout,IShowListener listener) {
        this.listener = listener;
        this.layout = layout;
    }

    /**
     * Only the loading flag is reset; the listener is not told of the failure.
     */
    @Override
    public void onError(int code, String message) {
        DebugPrint.d("NativeShower","onError = "+message);
        NativeAdLoader.loading = false;
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        NativeAdLoader.loading = false;
        DebugPrint.d("NativeShower","onFeedAdLoad");
        if (listener != null){
            listener.onAdLoadEnd(true);
        }

        LinkedList<TTFeedAd> linkedList = NativeAdLoader.adQueue;
        linkedList.clear();
        linkedList.addAll(ads);

        FrameLayout container = layout;

        if (container == null) {
            return;
        }
        if (linkedList.isEmpty()) {
            return;
        }
        if (!AdManager.isNormalAdOpen()) {
            return;
        }

        // The ad is removed before the express check, so a non-express ad is dropped rather than
        // kept for later.
        TTFeedAd ttFeedAd = linkedList.poll();
        ttFeedAd.uploadDislikeEvent("mediation_dislike_event");
        //判断feed的广告类型（模板广告可能是模板渲染，也可能是自渲染）
        //feed是否模板渲染广告
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if(mediationManager == null || !mediationManager.isExpress()){
            return;
        }
        ttFeedAd.setExpressRenderListener(new NativeAdRenderer(container, ttFeedAd, listener,0));
        ttFeedAd.render();
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // With a null layout nothing happens, and the listener is not notified either.
        if (layout != null) {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
            if (listener != null){
                listener.onForceEnd(true);
            }
        }

    }

    /**
     * Cancelling or showing the dislike dialog leaves the layout as it is.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }


}
