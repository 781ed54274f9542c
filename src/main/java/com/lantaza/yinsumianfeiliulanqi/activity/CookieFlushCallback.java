/*
 * Finishes a cookie wipe: once removal reports back, cookies are flushed to persistent storage and
 * the cleared toast runs on the UI thread.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

/**
 * {@link CookieManager#removeAllCookies(ValueCallback)} 的回调：写盘后在主线程提示清除完成。
 */
public final class CookieFlushCallback implements ValueCallback {
    public final SettingsActivity activity;

    public CookieFlushCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onReceiveValue(Object removed) {
        CookieManager.getInstance().flush();
        // Action 8 matches no case in SettingsActionRunnable, so its default branch shows the
        // cookie-cleared toast.
        activity.runOnUiThread(new SettingsActionRunnable(activity, 8));
    }
}
