/*
 * Handles the back key for the app-lock gate screen while this callback is enabled.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseActivity;

/**
 * 门禁页的返回键回调：kind 为 0 时按下返回将任务移至后台。
 */
public final class AppLockBackCallback extends OnBackPressedCallback {
    public final int kind;

    public final BaseActivity activity;

    public AppLockBackCallback(BaseActivity activity, int kind) {
        // Passing true enables the callback at once, so back presses are intercepted from
        // construction.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            // The whole task goes to the background instead of the gate finishing, so back does
            // not pop the gate off the stack.
            case 0:
                ((AppLockGateActivity) activity).moveTaskToBack(true);
                break;

        }
    }
}
