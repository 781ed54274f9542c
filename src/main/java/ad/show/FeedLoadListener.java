/*
 * Receives load results for two kinds of SDK requests: native express ad lists and feed ad lists.
 * On success it replaces the contents of a shared static queue (NativeExpressShower.expressAds or
 * FeedShower.feedAds) with the new list, reports a successful load to the optional listener, then
 * asks the matching shower to display the head of that queue in the stored layout. On error the
 * type field picks the log tag and decides whether FeedShower.loading is reset.
 */
package ad.show;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.IShowListener;

import java.util.LinkedList;
import java.util.List;

public final class FeedLoadListener implements TTAdNative.NativeExpressAdListener, TTAdNative.FeedAdListener {
    public final IShowListener listener;
    public final FrameLayout layout;
    public final Activity activity;
    // 0 = banner, anything else = risk native
    public final int type;

    public FeedLoadListener(Activity activity, FrameLayout layout, IShowListener listener,int type) {
        this.type = type;
        this.listener = listener;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(int code, String message) {
        // Only non-zero types reset FeedShower.loading here, and no branch tells the listener that
        // the load failed.
        switch (type){
            case 0:
                DebugPrint.d("BannerShower","onError = "+message);
                break;
            default:
                DebugPrint.d("RiskNativeShower","onError = "+message);
                FeedShower.loading = false;
                break;
        }

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        LinkedList<TTNativeExpressAd> linkedList = NativeExpressShower.expressAds;
        // Clearing before addAll drops any ads from an earlier load that were never shown.
        linkedList.clear();
        linkedList.addAll(ads);
        if (listener != null){
            listener.onAdLoadEnd(true);
        }
        // This path clears no loading flag, and the listener hears of the load before the show is
        // attempted.
        NativeExpressShower.showExpressAd(activity,layout,listener);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        FeedShower.loading = false;
        DebugPrint.d("RiskNativeShower","onFeedAdLoad");
        if (listener != null){
            listener.onAdLoadEnd(true);
        }
        LinkedList<TTFeedAd> linkedList = FeedShower.feedAds;
        linkedList.clear();
        linkedList.addAll(ads);

        // showFeedAd polls only the head ad, so the rest of the list stays queued for later calls.
        FeedShower.showFeedAd(activity,layout,listener);
    }

}
