/*
 * Runs once a rewarded-video flow ends, so the user's pending action can resume.
 */
package com.brivatec.gremorelib.outmanager.listener;

/**
 * 激励视频流程结束（展示后关闭、加载失败或没有广告）时回调，之后继续用户的操作。
 */
public interface IOutRewardCallback {
    void onRewardEnd();
}
