package com.lantaza.yinsumianfeiliulanqi.activity;

import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

/**
 * 启动页预检查的回调：进度时更新进度条与百分比；完成后若允许则开始加载，否则先弹出隐私政策对话框。
 */
public final class SplashLoadingCallback implements StepProcessor.IPreCheckLoading {
    public final SplashActivity activity;

    public SplashLoadingCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onFinish() {
        // Loading starts only when FkManager allows it. Otherwise the policy dialog is shown, and
        // the runnable given to it calls openFail(false).
        boolean canGotoStartLoading = FkManager.canGotoStartLoading();
        SplashActivity splashActivity = activity;
        if (canGotoStartLoading) {
            splashActivity.startLoading();
            return;
        }
        int i = SplashActivity.INITIAL_STATE;
        splashActivity.getClass();
        PolicyDialogHelper.showPolicyDialog(splashActivity, new Runnable() {
            @Override
            public void run() {
                splashActivity.openFail(false);
            }
        });
    }

    @Override
    public void onProgress(int i) {
        // Same progress and percent display as AnimationUpdateListener kind 0.
        SplashActivity splashActivity = activity;
        splashActivity.progressIndicator.setProgress(i);
        splashActivity.titleText.setText(i + "%");
    }
}
