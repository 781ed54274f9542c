package ad.show;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频的广告位。
 */
public class RewardSlot {
    // 已加载的激励视频
    public static TTRewardVideoAd ad;
    // 正在加载
    public static boolean loading;
}
