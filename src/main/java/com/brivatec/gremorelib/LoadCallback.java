/*
 * Subclasses usually override only onForceEnd; overriding onLoadSuccess without calling super
 * skips the true end.
 */
package com.brivatec.gremorelib;

/**
 * 预加载的回调：加载成功也是加载结束，两者都落到 onForceEnd。
 */
public class LoadCallback {

    /**
     * 加载成功（或已有可用的广告）。
     */
    public void onLoadSuccess() {
        onForceEnd(true);
    }

    /**
     * 加载结束：true 为成功，false 为失败。
     */
    public void onForceEnd(boolean loaded) {
    }
}
