package com.brivatec.gremorelib;

/**
 * 隐私政策弹窗的回调。
 */
public class IPolicyDialogCallback {

    /**
     * 不同意。
     */
    public void onCancel() {
    }

    /**
     * 同意。
     */
    public void onSure() {
    }

    /**
     * 点击《隐私政策》。
     */
    public void onClickPrivacyPolicy() {
    }

    /**
     * 点击《用户协议》。
     */
    public void onClickUserPolicy() {
    }
}
