/*
 * Performs the action behind each settings row. Actions 0, 1 and 4 open pickers seeded with the
 * current setting, 2 opens the privacy lock screen, 3 asks to become the default browser, and 5 to
 * 7 ask for confirmation before clearing data through SettingsResultCallback. Any other value
 * shows the cookie-cleared toast, which is how CookieFlushCallback reports a finished cookie wipe
 * using action 8. Pickers and dialogs are shown through the activity's support fragment manager
 * under a fixed tag.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.role.RoleManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lantaza.yinsumianfeiliulanqi.R;

import browser.menu.DownloadPathSheet;
import browser.menu.FontSizeSheet;
import browser.menu.SearchEngineDialog;
import app.dialog.ConfirmDialogFragment;
import app.util2.AppUtils;

/**
 * 设置页各条目的处理：按 action 打开选择对话框或页面、申请成为默认浏览器、确认清除数据，
 * 其余情况提示 Cookie 已清除。
 */
public final class SettingsActionRunnable implements Runnable {
    public final int action;

    public final SettingsActivity activity;

    public SettingsActionRunnable(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                SearchEngineDialog searchEngineDialog = new SearchEngineDialog();
                // As with the font size and download path sheets, the saved value is set on the
                // new instance before show, so the picker starts from the current setting.
                searchEngineDialog.selectedEngine = activity.settings.searchEngine;
                searchEngineDialog.show(activity.getSupportFragmentManager(), "search_engine");
                break;

            case 1:
                FontSizeSheet fontSizeSheet = new FontSizeSheet();
                fontSizeSheet.selectedLabel = activity.settings.fontSize;
                fontSizeSheet.show(activity.getSupportFragmentManager(), "font_size");
                break;

            case 2:
                activity.startActivity(new Intent(activity, PrivacyLockActivity.class));
                break;

            case 3:
                // On Android 10 and later the request goes through roleLauncher, so its result
                // reloads settings. If roleManager is null, the BrowserRole.isHeld check is true, or building
                // the role intent throws, the system default-apps screen opens instead, also
                // through roleLauncher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // "role" is the name of the role system service.
                    RoleManager roleManager = (RoleManager) activity.getSystemService("role");
                    if (roleManager != null && !BrowserRole.isHeld(roleManager)) {
                        try {
                            Intent roleIntent = BrowserRole.requestIntent(roleManager);
                            activity.roleLauncher.launch(roleIntent);
                        } catch (Exception e) {
                            Intent defaultAppsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                            activity.roleLauncher.launch(defaultAppsIntent);
                        }
                    } else {
                        Intent defaultAppsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                        activity.roleLauncher.launch(defaultAppsIntent);
                    }
                } else {
                    // Before Android 10 the default-apps screen opens without roleLauncher, so
                    // nothing reloads settings on return. If no activity handles that intent, the
                    // app's own details screen opens instead, addressed by a package: URI.
                    Intent defaultAppsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                    if (defaultAppsIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(defaultAppsIntent);
                    } else {
                        Intent appDetailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        appDetailsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(appDetailsIntent);
                    }
                }
                break;

            case 4:
                DownloadPathSheet downloadPathSheet = new DownloadPathSheet();
                downloadPathSheet.path = activity.settings.downloadPath;
                downloadPathSheet.show(activity.getSupportFragmentManager(), "download_path");
                break;

            case 5:
                // Each confirm dialog carries a SettingsResultCallback whose action picks the
                // clearing step. This one uses 3, which falls to the cache-clearing default branch
                // of onConfirm; history uses 1 and cookies use 2.
                ConfirmDialogFragment.newInstance(activity.getString(R.string.settings_clear_qr), activity.getString(R.string.settings_clear_qr_desc),
                                new SettingsResultCallback(activity, 3))
                        .show(activity.getSupportFragmentManager(), "clear_cache");
                break;

            case 6:
                ConfirmDialogFragment.newInstance(activity.getString(R.string.settings_clear_history), activity.getString(R.string.settings_clear_history_desc),
                                new SettingsResultCallback(activity, 1))
                        .show(activity.getSupportFragmentManager(), "clear_history");
                break;

            case 7:
                ConfirmDialogFragment.newInstance(activity.getString(R.string.settings_clear_cookie), activity.getString(R.string.settings_clear_cookie_desc),
                                new SettingsResultCallback(activity, 2))
                        .show(activity.getSupportFragmentManager(), "clear_cookie");
                break;

            default:
                AppUtils.showToast(activity, activity.getString(R.string.toast_cookie_cleared), false);
                break;
        }
    }
}
