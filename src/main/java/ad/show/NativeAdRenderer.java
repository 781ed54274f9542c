/*
 * Places a rendered express feed ad into a FrameLayout and reports its show and eCPM to an
 * optional IShowListener. The type selects the normal path (0) or the risk path (any other value).
 * After render(), the SDK calls onRenderSuccess, which replaces the container's children with the
 * ad's own view; type 0 also overlays a text label. Clicks and render failures are only logged.
 */
package ad.show;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.outmanager.OutCommProcessor;

public final class NativeAdRenderer implements MediationExpressRenderListener {
    // 0 renders for the normal native shower, anything else for the risk native shower.
    public final int type;
    /**
     * Each renderer is bound to one container and one ad at construction, and it never swaps them.
     */
    public final FrameLayout container;
    public final TTFeedAd feedAd;
    /**
     * May be null; onAdShow checks it before each call.
     */
    public final IShowListener listener;

    public NativeAdRenderer(FrameLayout container, TTFeedAd feedAd, IShowListener listener, int type) {
        this.type = type;
        this.container = container;
        this.feedAd = feedAd;
        this.listener = listener;
    }

    /**
     * Clicks only log under the path's tag; nothing reaches the listener.
     */
    @Override
    public final void onAdClick() {
        switch (type) {
            case 0:
                DebugPrint.d("NativeShower", "onAdClick ");
                return;
            default:
                DebugPrint.d("RiskNativeShower", "onAdClick ");
                return;
        }
    }

    /**
     * The listener hears about the show before anything is logged. The eCPM falls back to an empty
     * string when the ad, its mediation manager or its show eCPM info is null. Only type 0 also
     * logs the full eCPM detail.
     */
    @Override
    public final void onAdShow() {
        // Stays empty unless the ad, its mediation manager and the show eCPM info are all
        // non-null.
        String ecpm = "";
        switch (type) {
            case 0:
                if (listener != null) {
                    if (feedAd != null) {
                        MediationBaseManager mediationManager = feedAd.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                DebugPrint.d("NativeShower", "onAdShow ");
                if (feedAd != null) {
                    MediationBaseManager mediationManager2 = feedAd.getMediationManager();
                    if (mediationManager2 != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager2.getShowEcpm();
                        if (showEcpm != null) {
                            String ecpmInfo = "SdkName: " + showEcpm.getSdkName() + ",\nCustomSdkName: " + showEcpm.getCustomSdkName() + ",\nSlotId: " + showEcpm.getSlotId() + ",\nEcpm: " + showEcpm.getEcpm() + ",\nReqBiddingType: " + showEcpm.getReqBiddingType() + ",\nErrorMsg: " + showEcpm.getErrorMsg() + ",\nRequestId: " + showEcpm.getRequestId() + ",\nRitType: " + showEcpm.getRitType() + ",\nAbTestId: " + showEcpm.getAbTestId() + ",\nScenarioId: " + showEcpm.getScenarioId() + ",\nSegmentId: " + showEcpm.getSegmentId() + ",\nChannel: " + showEcpm.getChannel() + ",\nSubChannel: " + showEcpm.getSubChannel() + ",\ncustomData: " + showEcpm.getCustomData();
                            DebugPrint.d("NativeShower", "EcpmInfo: \n" + ecpmInfo);
                        }
                    }
                }
                return;

            default:
                if (listener != null) {
                    if (feedAd != null) {
                        MediationBaseManager mediationManager3 = feedAd.getMediationManager();
                        if (mediationManager3 != null && mediationManager3.getShowEcpm() != null) {
                            ecpm = mediationManager3.getShowEcpm().getEcpm();
                        }
                    }
                    listener.onAdShow(ecpm);
                }
                DebugPrint.d("RiskNativeShower", "onAdShow ");
        }
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        switch (type) {
            case 0:
                DebugPrint.d("NativeShower", "onRenderFail = " + msg);
                return;
            default:
                DebugPrint.d("RiskNativeShower", "onRenderFail = " + msg);
        }
    }

    /**
     * The view argument is not used; the view placed comes from feedAd.getAdView(). A null
     * container, ad or ad view leaves the screen unchanged.
     */
    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        switch (type) {
            case 0:
                if (container != null && feedAd != null && feedAd.getAdView() != null) {
                    // A hidden or gone container is made visible, since the ad view would
                    // otherwise not appear.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    View adView = feedAd.getAdView();
                    if (adView != null) {
                        // A View can have only one parent, so the ad view is detached from any
                        // earlier parent first; addView would otherwise throw
                        // IllegalStateException.
                        ViewParent parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                    }
                    // Clears any earlier ad and label, so repeated renders into the same container
                    // do not stack up.
                    container.removeAllViews();
                    container.addView(adView);
                    // Label showing OutCommProcessor.getSsid() in black at the top-end corner. It is
                    // added after the ad view, so FrameLayout draws it on top.
                    TextView textView = new TextView(container.getContext());
                    textView.setTextColor(Color.BLACK);
                    textView.setTextSize(12.0f);
                    textView.setText(OutCommProcessor.getSsid());
                    // The label sits 50 dp below the top edge and 10 dp from the right, converted
                    // to pixels by FirstInterstitialSlot.dpToPx.
                    int topMargin = FirstInterstitialSlot.dpToPx(container.getContext(), 50.0f);
                    int rightMargin = FirstInterstitialSlot.dpToPx(container.getContext(), 10.0f);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.TOP | Gravity.END;
                    layoutParams.topMargin = topMargin;
                    layoutParams.rightMargin = rightMargin;
                    container.addView(textView, layoutParams);
                    return;
                }
                return;
            default:
                // The risk path places the ad the same way, but it adds no label.
                if (container != null && feedAd != null && feedAd.getAdView() != null) {
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    View adView2 = feedAd.getAdView();
                    if (adView2 != null) {
                        ViewParent parent2 = adView2.getParent();
                        if (parent2 instanceof ViewGroup) {
                            ((ViewGroup) parent2).removeView(adView2);
                        }
                    }
                    container.removeAllViews();
                    container.addView(adView2);
                }
        }
    }
}
