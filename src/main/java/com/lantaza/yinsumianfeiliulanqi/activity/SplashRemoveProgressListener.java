/*
 * Called by the ad library to detach all progress-update listeners from the SplashActivity's
 * progressAnimator; it does nothing when the animator is null.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import com.brivatec.gremorelib.outmanager.listener.IRemoveProgressListener;

public final class SplashRemoveProgressListener extends IRemoveProgressListener {
    public final SplashActivity activity;

    public SplashRemoveProgressListener(SplashActivity activity){
        this.activity= activity;
    }
    @Override
    public void removeProgressListener(){
        if (activity.progressAnimator != null) {
            // Only AnimatorUpdateListeners are removed; start, end and cancel listeners stay
            // attached and still fire.
            activity.progressAnimator.removeAllUpdateListeners();
        }
    }
}
