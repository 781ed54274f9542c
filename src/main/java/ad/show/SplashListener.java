/*
 * Reacts to splash ad show and close events for three splash slots, with type picking
 * RiskSplashSlot, SecondSplashSlot or FirstSplashSlot. On show it reports the slot ad's eCPM to
 * the listener. On close it hides the container, ends the flow with onForceEnd(true), destroys the
 * slot ad's mediation manager and sets the slot to null.
 */
package ad.show;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.gremorelib.IShowListener;

public final class SplashListener implements CSJSplashAd.SplashAdListener {
    public final ViewGroup container;
    public final IShowListener listener;
    // 0 = risk splash, 1 = second splash, anything else = normal splash
    public final int type;

    public SplashListener(ViewGroup container, IShowListener listener,int type) {
        this.type = type;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // The ad passed in is not read. The eCPM comes from the slot, and an empty string is
        // reported when the slot, its mediation manager or its show eCPM info is null.
        switch (type) {
            case 0:
                if (listener != null) {
                    CSJSplashAd splashAd = RiskSplashSlot.ad;
                    listener.onAdShow(splashAd != null ? (splashAd.getMediationManager() != null && splashAd.getMediationManager().getShowEcpm() != null ? splashAd.getMediationManager().getShowEcpm().getEcpm() : "") : "");
                }
                DebugPrint.d("RiskSplashShower", "onSplashAdShow:");
                break;
            case 1:
                if (listener != null) {
                    CSJSplashAd splashAd = SecondSplashSlot.ad;
                    listener.onAdShow(splashAd!= null ? (splashAd.getMediationManager()!= null && splashAd.getMediationManager().getShowEcpm() != null ? splashAd.getMediationManager().getShowEcpm().getEcpm() : "") : "");
                }
                DebugPrint.d("SecondSplashShower", "onSplashAdShow:");
                break;
            default:
                if (listener != null) {
                    CSJSplashAd splashAd = FirstSplashSlot.ad;
                    listener.onAdShow(splashAd!= null ? (splashAd.getMediationManager()!= null && splashAd.getMediationManager().getShowEcpm() != null ? splashAd.getMediationManager().getShowEcpm().getEcpm() : "") : "");
                }
                DebugPrint.d("SplashShower", "onSplashAdShow:");
                break;
        }

    }

    /**
     * Clicks cause no action here.
     */
    @Override
    public void onSplashAdClick(CSJSplashAd ad) {

    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int type) {
        // The parameter named type hides the field, so this.type selects the slot; the close type
        // passed in is not read.
        switch (this.type) {
            case 0:
                // The container is used without a null check, so it must be non-null for any close
                // event.
                container.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                CSJSplashAd splashAd = RiskSplashSlot.ad;
                if (splashAd != null) {
                    // The mediation manager is dereferenced without a check, so a non-null slot ad
                    // must have one; clearing the slot afterwards makes a repeated close skip the
                    // destroy.
                    splashAd.getMediationManager().destroy();
                    RiskSplashSlot.ad = null;
                }
                break;
            case 1:
                container.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                CSJSplashAd splashAd1 = SecondSplashSlot.ad;
                if (splashAd1 != null) {
                    splashAd1.getMediationManager().destroy();
                    SecondSplashSlot.ad = null;
                }
                break;
            default:
                container.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onForceEnd(true);
                }
                CSJSplashAd splashAd2 = FirstSplashSlot.ad;
                if (splashAd2 != null) {
                    splashAd2.getMediationManager().destroy();
                    FirstSplashSlot.ad = null;
                }
                break;
        }

    }
}
