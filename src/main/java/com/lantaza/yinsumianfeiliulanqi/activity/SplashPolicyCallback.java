/*
 * Handles the buttons of the privacy-policy dialog shown during splash loading. Declining finishes
 * the SplashActivity. Agreeing records consent with StepProcessor, then starts the progress
 * animation or resumes it if it is paused. The two policy links open WebViewActivity with the
 * extras it reads.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.Animator;
import android.content.Intent;

import com.lezhi.gremoreadlib.AppConfig;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.StepProcessor;

//隐私政策弹窗回调
class SplashPolicyCallback extends IPolicyDialogCallback {
    final SplashActivity activity;
    /**
     * When true, a paused progress animation is resumed instead of started over.
     */
    final boolean isRemote2Check;

    public SplashPolicyCallback(SplashActivity activity, boolean isRemote2Check) {
        this.activity = activity;
        this.isRemote2Check = isRemote2Check;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onSure() {
        StepProcessor.stepAgreePolicy();
        if (!isRemote2Check) {
            activity.startProgressAnimation();
        } else {
            Animator animator = activity.progressAnimator;
            // A missing or running animator leads to a fresh start, which replaces the one in
            // progressAnimator.
            if (animator != null && animator.isPaused()) {
                activity.progressAnimator.resume();
            } else {
                activity.startProgressAnimation();
            }
        }
    }

    @Override
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // "title" and "url" are the two extras that WebViewActivity reads.
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", AppConfig.getPrivacyUrl());
        activity.startActivity(intent);
    }

    @Override
    public void onClickUserPolicy() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", AppConfig.getUserUrl());
        activity.startActivity(intent);
    }
}
