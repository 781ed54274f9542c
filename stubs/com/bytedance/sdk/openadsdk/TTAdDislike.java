// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here:
// the "not interested" dialog callbacks of feed and express ads. The stand-in shows no such dialog.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
