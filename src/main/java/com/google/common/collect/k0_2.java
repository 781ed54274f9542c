package com.google.common.collect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brivatec.gremorelib.IShowListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.show.SplashListener;

/**
 * 第一个开屏的广告位，以及应用的 Context（StepProcessor.stepInAppCreate 设置）。
 */
public class k0_2 {
    // 已加载的开屏
    public static CSJSplashAd a;
    // 正在加载
    public static boolean b;
    // 应用的 Context
    public static Context c;

    /**
     * 在 container 中展示已加载的第一个开屏。
     */
    public static void a(ViewGroup container, IShowListener listener) {
        CSJSplashAd splashAd = a;
        if (splashAd == null || container == null) {
            if (listener != null) listener.onForceEnd(false);
            return;
        }
        splashAd.setSplashAdListener(new SplashListener(container, listener, 2));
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
