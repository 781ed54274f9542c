package com.brivatec.gremorelib.outmanager.listener;

/**
 * 启动页进度的控制，由开屏流程调用。
 */
public class ISplashListener {

    /**
     * 结束进度（进入下一页）。
     */
    public void cancelProgressLoading() {
    }

    /**
     * 暂停进度（开屏广告展示中）。
     */
    public void pauseProgressLoading() {
    }

    /**
     * 继续进度。
     */
    public void resumeProgressLoading() {
    }

    /**
     * 再次展示隐私政策弹窗。
     */
    public void showRisk2PrivacyDialog() {
    }
}
