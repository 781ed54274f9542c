package ad.show;

import com.brivatec.gremorelib.LoadCallback;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 风控模式开屏的广告位（展示见 OutSplashAdProcessor.checkSplashAd）。
 */
public class RiskSplashSlot {
    // 已加载的开屏
    public static CSJSplashAd ad;
    // 正在加载
    public static boolean loading;
    // 加载结果的回调
    public static LoadCallback callback;
}
