// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a
// loaded feed ad (see TTNativeAd).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(View adView, String slotId) {
        super(adView, slotId);
    }
}
