// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: the
// SDK's ad manager, got from TTAdSdk.getAdManager().
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    /** The context should be the activity that will show the ads. */
    public TTAdNative createAdNative(Context context) {
        return new AdNativeImpl(context);
    }
}
