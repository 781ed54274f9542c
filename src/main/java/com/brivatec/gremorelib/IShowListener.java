/*
 * Drives one load-or-show step and latches its end. A failed load and every onForceEnd call both
 * lead to onEndNextStep, which runs at most once per instance, so each step needs a fresh
 * instance.
 */
package com.brivatec.gremorelib;

/**
 * 广告展示流程的回调。一个实例对应一步（一次加载/展示），子类只重写需要的方法。
 * onForceEnd 结束这一步并转到 onEndNextStep；加载失败同样结束这一步；每一步只结束一次，
 * 之后的结束通知（例如视频出错后又关闭）不再转发。
 */
public class IShowListener {
    /**
     * Set once and never cleared, so an instance that is reused ignores every later end.
     */
    private boolean stepEnded = false;

    /**
     * 加载结束。加载失败时没有广告可展示，这一步随之结束（onForceEnd(false)）。
     */
    public void onAdLoadEnd(boolean loadSuc) {
        if (!loadSuc) {
            onForceEnd(false);
        }
    }

    /**
     * 广告展示，ecpm 为本次展示的价格信息。
     */
    public void onAdShow(String ecpm) {
    }

    /**
     * 激励视频发放奖励。
     */
    public void onAdReward() {
    }

    /**
     * 结束这一步：true 为广告展示后关闭，false 为没有展示。
     */
    public void onForceEnd(boolean shown) {
        if (stepEnded) {
            return;
        }
        stepEnded = true;
        onEndNextStep(shown);
    }

    /**
     * 这一步结束后继续下一步（每一步只调用一次）。
     */
    public void onEndNextStep(boolean shown) {
    }
}
