/*
 * Receives the splash pre-check's progress and completion from StepProcessor. Progress goes to the
 * same bar and percent text the animation frames use. On completion it either starts the progress
 * animation or shows the policy dialog.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

/**
 * 启动页预检查的回调：进度时更新进度条与百分比；完成后若允许则开始加载，否则先弹出隐私政策对话框。
 */
public final class SplashLoadingCallback implements StepProcessor.IPreCheckLoading {
    public final SplashActivity activity;

    public SplashLoadingCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Loading starts only when FkManager allows it. Otherwise the policy dialog is shown, with
        // the first-check callback.
        boolean canGotoStartLoading = FkManager.canGotoStartLoading();
        SplashActivity splashActivity = activity;
        if (canGotoStartLoading) {
            splashActivity.startProgressAnimation();
            return;
        }
        PolicyDialogHelper.showPolicyDialog(splashActivity, new SplashPolicyCallback(splashActivity, false));
    }

    @Override
    public void onProgress(int progress) {
        activity.progressIndicator.setProgress(progress);
        // A progress of 42 reads "42%", and the bar and text are set directly with no clamping.
        activity.progressText.setText(progress + "%");
    }
}
