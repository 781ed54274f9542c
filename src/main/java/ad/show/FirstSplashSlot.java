/*
 * Static state for the first splash ad. Showing it goes through SecondSplashSlot's shared method
 * with listener kind 2.
 */
package ad.show;

import android.content.Context;
import android.view.ViewGroup;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 第一个开屏的广告位，以及应用的 Context（StepProcessor.stepInAppCreate 设置）。
 */
public class FirstSplashSlot {
    // 已加载的开屏
    public static CSJSplashAd ad;
    // 正在加载
    public static boolean loading;
    // 应用的 Context
    public static Context appContext;

    /**
     * 在 container 中展示已加载的第一个开屏。
     */
    public static void show(ViewGroup container, IShowListener listener) {
        // Passes ad's current value, so a null ad or one without a view ends the step with
        // onForceEnd(false).
        SecondSplashSlot.show(ad, container, listener, 2);
    }
}
