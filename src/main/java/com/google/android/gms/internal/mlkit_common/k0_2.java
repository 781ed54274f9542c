package com.google.android.gms.internal.mlkit_common;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频的广告位。
 */
public class k0_2 {
    // 已加载的激励视频
    public static TTRewardVideoAd b;
    // 正在加载
    public static boolean c_3;
}
