/*
 * Holds a UI action as a Runnable with a kind, a target and a boolean, so that a result can be
 * posted to the UI thread. Only kind 3 acts: it sets the browser's security icon from flag, and
 * every other kind does nothing.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;

/**
 * A Runnable by kind, posted to the UI thread: 3 shows the browser's lock icon for HTTPS pages
 * and hides it for others.
 */
public final class SecureIconRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SecureIconRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                BrowserActivity activity = (BrowserActivity) target;
                // menuButton holds the address bar's lock icon.
                activity.securityIcon.setVisibility(flag ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }
}
