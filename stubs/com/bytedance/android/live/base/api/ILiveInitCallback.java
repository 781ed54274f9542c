package com.bytedance.android.live.base.api;

/**
 * Stand-in for the live plugin's init callback (ByteDance live plugin, not served here).
 */
public interface ILiveInitCallback {
}
