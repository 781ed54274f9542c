/*
 * Drives the splash screen from an animator. On each frame with kind 0 it copies the animated
 * value into the progress bar and percent text, then runs StepProcessor's loading check; other
 * kinds do nothing.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 动画帧回调：kind 为 0 时更新启动页的进度条与百分比并执行加载检查。
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final KeyEvent.Callback target;

    public AnimationUpdateListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                // The cast needs an int-valued animator, because a float animator would throw
                // ClassCastException here. A value of 37 shows as "37%".
                int progress = (Integer) valueAnimator.getAnimatedValue();
                splashActivity.progressIndicator.setProgress(progress);
                splashActivity.progressText.setText(progress + "%");
                // The check runs on every frame, each time with a fresh SplashListener.
                StepProcessor.stepLoadingCheck(splashActivity, splashActivity.adContainer, new SplashListener(splashActivity));
                break;
        }
    }
}
