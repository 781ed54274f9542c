package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;

/**
 * Stand-in for the GroMore Kuaishou banner loader (GroMore mediation Kuaishou adapter, not served here).
 */
public class KsBannerLoader extends MediationAdLoaderBaseFunction {
}
