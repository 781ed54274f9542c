package app.adapters;

public final class SettingItem {
    public boolean checked;
    public int iconRes;
    public String key;
    public String subtitle;
    public String title;
    // 0 = header, 1 = clickable item, 2 = switch item
    public int type;

    public static SettingItem createHeader(String str) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 0;
        settingItem.title = str;
        return settingItem;
    }

    public static SettingItem createItem(int i, String str, String str2, String str3) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 1;
        settingItem.key = str;
        settingItem.title = str2;
        settingItem.subtitle = str3;
        settingItem.iconRes = i;
        return settingItem;
    }

    public static SettingItem createSwitch(int i, String str, String str2, String str3, boolean z) {
        SettingItem settingItem = new SettingItem();
        settingItem.type = 2;
        settingItem.key = str;
        settingItem.title = str2;
        settingItem.subtitle = str3;
        settingItem.iconRes = i;
        settingItem.checked = z;
        return settingItem;
    }
}
