/*
 * Applies a settings switch: the enabled value captured at construction goes into the field chosen
 * by action on the activity's settings object, and the whole object is saved. Actions 0 to 4 set
 * noImage, restorePages, adBlock, javascript and nightMode; any other value sets pcMode.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;

/**
 * 设置页各开关的回调：按 action 写入对应的设置项并保存；夜间模式还会切换主题并重建页面。
 */
public final class SettingsToggleRunnable implements Runnable {
    public final int action;

    public final SettingsActivity activity;

    public final boolean enabled;

    public SettingsToggleRunnable(SettingsActivity activity, boolean enabled, int action) {
        this.action = action;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                activity.settings.noImage = enabled;
                // The same settings instance the activity holds is changed in place, so later
                // reads through activity.settings see the change without a reload.
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                break;

            case 1:
                activity.settings.restorePages = enabled;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                break;

            case 2:
                activity.settings.adBlock = enabled;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                break;

            case 3:
                activity.settings.javascript = enabled;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                break;

            case 4:
                activity.settings.nightMode = enabled;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                // The setting is saved before the theme switch and recreate, so the value is
                // already stored when the activity is rebuilt.
                AppCompatDelegate.setDefaultNightMode(
                        enabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                activity.recreate();
                break;

            default:
                activity.settings.pcMode = enabled;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                break;
        }
    }
}
