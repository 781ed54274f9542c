/*
 * Describes one settings row, built through three factory methods that each set the row type and
 * the fields that type uses.
 */
package app.adapters;

public final class SettingItem {
    public boolean checked;
    public int iconRes;
    public String key;
    public String subtitle;
    public String title;
    // 0 = header, 1 = clickable item, 2 = switch item
    public int type;

    /**
     * Headers carry only a title, so key stays null and click handlers ignore them, and iconRes
     * stays 0.
     */
    public static SettingItem createHeader(String title) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 0;
        settingItem.title = title;
        return settingItem;
    }

    public static SettingItem createItem(int iconRes, String key, String title, String subtitle) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 1;
        settingItem.key = key;
        settingItem.title = title;
        settingItem.subtitle = subtitle;
        settingItem.iconRes = iconRes;
        return settingItem;
    }

    /**
     * The only factory that sets checked. SettingsAdapter reads it as the switch's initial state,
     * and SwitchCheckListener writes it back on each toggle.
     */
    public static SettingItem createSwitch(int iconRes, String key, String title, String subtitle, boolean checked) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 2;
        settingItem.key = key;
        settingItem.title = title;
        settingItem.subtitle = subtitle;
        settingItem.iconRes = iconRes;
        settingItem.checked = checked;
        return settingItem;
    }
}
