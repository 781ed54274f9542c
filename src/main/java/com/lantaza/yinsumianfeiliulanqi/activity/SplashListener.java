/*
 * Receives progress-control callbacks from the ad library's splash flow and applies them to the
 * SplashActivity's progressAnimator. Each of the three progress methods does nothing while
 * progressAnimator is null. The privacy callback opens the library's policy dialog for the same
 * activity.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

public final class SplashListener extends ISplashListener{
    public final SplashActivity activity;

    public SplashListener(SplashActivity activity){
        this.activity= activity;
    }
    @Override
    public void cancelProgressLoading(){
        if (activity.progressAnimator != null) {
            // Animator.cancel() also fires the animator's cancel and end listeners, so whatever
            // listeners the animator holds run from here.
            activity.progressAnimator.cancel();
        }
    }
    @Override
    public void pauseProgressLoading(){
        if (activity.progressAnimator != null) {
            // pause() and resume() keep the current fraction, so the progress continues from where
            // it stopped rather than restarting.
            activity.progressAnimator.pause();
        }
    }
    @Override
    public void resumeProgressLoading(){
        if (activity.progressAnimator != null) {
            activity.progressAnimator.resume();
        }
    }
    @Override
    public void showRisk2PrivacyDialog(){
        // Shows the policy dialog, with a SplashPolicyCallback built with true as its callback.
        PolicyDialogHelper.showPolicyDialog(activity, new SplashPolicyCallback(activity, true));
    }
}
