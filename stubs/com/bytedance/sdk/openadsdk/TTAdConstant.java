// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here:
// the SDK's constants that the project reads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** Portrait ad orientation. */
    public static final int VERTICAL = 1;
    /** Landscape ad orientation. */
    public static final int HORIZONTAL = 2;
}
