/*
 * Serves as the callback for both an activity result and a confirm dialog. An activity result,
 * whatever it contains, reloads settings from AppDataManager and refreshes the list. A
 * confirmation clears history (action 1), cookies (action 2) or, for any other action, the WebView
 * cache.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;

import java.util.ArrayList;

import app.dialog.ConfirmListener;
import app.util2.AppUtils;

public final class SettingsResultCallback implements ActivityResultCallback, ConfirmListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsResultCallback(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.settings = AppDataManager.getInstance(activity).getSettings();
        activity.refreshSettingsList();
    }

    @Override
    public void onConfirm() {
        switch (action) {
            case 1:
                AppDataManager.getInstance(activity).saveHistory(new ArrayList<>());
                AppUtils.showToast(activity, activity.getString(R.string.toast_history_cleared), false);
                break;
            case 2:
                // Removal is asynchronous, so the toast comes later from CookieFlushCallback
                // rather than here.
                CookieManager.getInstance().removeAllCookies(new CookieFlushCallback(activity));
                break;
            default:
                // A short-lived WebView exists only to call clearCache(true), which also removes
                // disk files and acts on the cache shared by the whole app, and it is destroyed
                // straight after.
                WebView webView = new WebView(activity);
                webView.clearCache(true);
                webView.destroy();
                AppUtils.showToast(activity, activity.getString(R.string.toast_cache_cleared), false);
                break;
        }
    }
}
