package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * Kind 0 drives the splash progress animator with a SplashActivity target. Other kinds remove a
 * view from its parent when the animation ends.
 */
public final class AnimationEndHandler extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    /** Set by a cancel: the onAnimationEnd that Animator.cancel() always sends next does nothing. */
    public boolean cancelled;
    public AnimationEndHandler(int kind, Object target) {
        this.kind= kind;
        this.target= target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind){
            case 0:
                // A cancelled splash animation moves on, whatever the load state, unless the
                // splash is closing (its policy was declined).
                cancelled = true;
                if (!((SplashActivity) target).isFinishing()) {
                    SplashActivity.navigateNext((SplashActivity) target);
                }
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind){
            case 0:
                if (cancelled) {
                    break;
                }
                if (StepProcessor.isSplashLoadEnd()) {
                    SplashActivity.navigateNext((SplashActivity) target);
                } else {
                    // Splash loading not finished yet: run the progress animation once more
                    final SplashActivity activity = (SplashActivity) target;
                    activity.progressAnimator.setDuration(4000);
                    activity.progressAnimator.setRepeatCount(0);
                    activity.progressAnimator.start();
                    // Marking the load as ended here means the next end of this animation
                    // navigates, so the splash gets at most one extra 4000 ms run.
                    StepProcessor.setSplashLoadEnd();
                    activity.progressIndicator.setProgress(0);
                }
                break;
            default:
                ViewRemoval data = (ViewRemoval) target;
                // The view is removed only while it still has a parent.
                if (((View) data.view).getParent() != null) {
                    ((ViewGroup) data.parent).removeView((View) data.view);
                }
                break;
        }
    }
}
