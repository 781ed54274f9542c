/*
 * Static state for the second full-screen video slot. Its readiness check and show paths reuse
 * FirstInterstitialSlot's code with first=false, which then reads and writes this class's ad and
 * loading fields.
 */
package ad.show;

import android.app.Activity;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 第二个插屏（全屏视频）的广告位。
 */
public class SecondInterstitialSlot {
    // 已加载的插屏
    public static TTFullScreenVideoAd ad;
    // 正在加载
    public static boolean loading;

    /**
     * 已加载且还没有展示过。
     */
    public static boolean isReady() {
        // Same readiness test as the first slot, applied to this slot's ad.
        return FirstInterstitialSlot.isReady(ad);
    }

    /**
     * 展示第二个插屏：已加载时直接展示，否则加载后展示；正在预加载时这次不展示（见 FirstInterstitialSlot.show）。
     */
    public static void show(Activity activity, IShowListener listener) {
        FirstInterstitialSlot.show(activity, listener, false);
    }

    /**
     * 展示已加载的第二个插屏，不能展示时结束这一步。
     */
    public static void showLoaded(Activity activity, IShowListener listener) {
        FirstInterstitialSlot.showLoaded(activity, listener, false);
    }
}
