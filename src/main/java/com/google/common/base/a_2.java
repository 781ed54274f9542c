package com.google.common.base;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 风控模式开屏的广告位（展示见 OutSplashAdProcessor.checkSplashAd）。
 */
public class a_2 {
    // 已加载的开屏
    public static CSJSplashAd a;
    // 正在加载
    public static boolean b;
    // 加载结果的回调
    public static LoadCallback c;
}
