/*
 * Static state for the second splash ad, plus the shared routine that puts a loaded splash view
 * into a container. Both splash slots use that routine, each with its own listener kind.
 */
package ad.show;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 第二个开屏的广告位。
 */
public class SecondSplashSlot {
    // 已加载的开屏
    public static CSJSplashAd ad;
    // 正在加载
    public static boolean loading;
    // 加载结果的回调
    public static LoadCallback callback;

    /**
     * 在 container 中展示已加载的第二个开屏。
     */
    public static void show(ViewGroup container, IShowListener listener) {
        show(ad, container, listener, 1);
    }

    /**
     * 在 container 中展示已加载的开屏 splashAd（第二个：SplashListener 类型 1；第一个，FirstSplashSlot：类型 2）。
     */
    public static void show(CSJSplashAd splashAd, ViewGroup container, IShowListener listener, int kind) {
        // Without an ad, a container or a splash view there is nothing to attach, so the step
        // ends.
        if (splashAd == null || container == null || splashAd.getSplashView() == null) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        splashAd.setSplashAdListener(new SplashListener(container, listener, kind));
        // A hidden container would hold the view without showing it, so it is made visible first.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        View splashView = splashAd.getSplashView();
        // A view can have only one parent, and addView throws if it still has one, so the view is
        // detached from any earlier container first.
        ViewParent viewParent = splashView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(splashView);
        }
        // Clears earlier content so the splash view is the container's only child.
        container.removeAllViews();
        container.addView(splashView);
    }
}
