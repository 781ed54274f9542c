package com.google.android.gms.internal.mlkit_common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.show.SplashListener;

/**
 * 第二个开屏的广告位。
 */
public class h0_2 {
    // 已加载的开屏
    public static CSJSplashAd a;
    // 正在加载
    public static boolean b;
    // 加载结果的回调
    public static LoadCallback c;

    /**
     * 在 container 中展示已加载的第二个开屏。
     */
    public static void a(ViewGroup container, IShowListener listener) {
        CSJSplashAd splashAd = a;
        if (splashAd == null || container == null) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        splashAd.setSplashAdListener(new SplashListener(container, listener, 1));
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            ViewParent viewParent = splashView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(splashView);
            }
        }
        container.removeAllViews();
        container.addView(splashView);
    }
}
