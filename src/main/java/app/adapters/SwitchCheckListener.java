/*
 * Reacts to a settings switch being toggled. It first stores the new state in the row's
 * SettingItem. Then, if the adapter has a host, it passes the activity a settings_ prefixed name
 * and a SettingsToggleRunnable carrying the new state and a per-key integer code. A null key or a
 * key not listed only updates the item.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsToggleRunnable;

import app.task.CallbackHolder;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapter adapter;
    public final SettingItem item;
    public final SettingViewHolder holder;

    public SwitchCheckListener(SettingsAdapter settingsAdapter, SettingItem settingItem, SettingViewHolder settingViewHolder) {
        this.adapter = settingsAdapter;
        this.item = settingItem;
        this.holder = settingViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CallbackHolder host;
        SettingsAdapter settingsAdapter = this.adapter;
        SettingItem settingItem = this.item;
        // Stored before the host check, so the item keeps the state even when no host is set, and
        // a later rebind sets the switch from this value.
        settingItem.checked = isChecked;
        host = settingsAdapter.host;
        if (host != null) {
            this.holder.getBindingAdapterPosition();
            SettingsActivity activity = (SettingsActivity) host.target;
            String key = settingItem.key;
            if (key != null) {
                // Example: turning the "javascript" switch on passes "settings_javascript" and a
                // runnable built with true and code 3.
                switch (key) {
                    case "ad_block":
                        activity.runSettingAction("settings_ad_block", new SettingsToggleRunnable(activity, isChecked, 2));
                        break;
                    case "pc_mode":
                        activity.runSettingAction("settings_pc_mode", new SettingsToggleRunnable(activity, isChecked, 5));
                        break;
                    case "night_mode":
                        activity.runSettingAction("settings_night_mode", new SettingsToggleRunnable(activity, isChecked, 4));
                        break;
                    case "restore_pages":
                        activity.runSettingAction("settings_restore_pages", new SettingsToggleRunnable(activity, isChecked, 1));
                        break;
                    case "javascript":
                        activity.runSettingAction("settings_javascript", new SettingsToggleRunnable(activity, isChecked, 3));
                        break;
                    case "no_image":
                        activity.runSettingAction("settings_no_image", new SettingsToggleRunnable(activity, isChecked, 0));
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
