/*
 * Shows the settings as one RecyclerView list rebuilt from an AppSettings snapshot. onCreate sets
 * up the adapter and loads the snapshot. onResume reloads it, redraws the list and requests a
 * native ad for the bottom container. refreshSettingsList clears the adapter and refills it with
 * three groups, each led by a header, holding value rows and switch rows identified by string
 * keys. Row actions go through runSettingAction, which puts the reward ad in front of them, and
 * roleLauncher refreshes the list after the default-browser screens return.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SettingItem;
import app.adapters.SettingsAdapter;
import app.base.BaseActivity;
import app.task.CallbackHolder;
import browser.menu.DownloadPathCallback;
import browser.menu.FontSizeCallback;
import browser.menu.SearchEngineCallback;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivitySettingsBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

/**
 * 设置页面：分组列出可点击的设置项与开关，每项操作先经过激励广告再执行。
 */
public class SettingsActivity extends BaseActivity implements DownloadPathCallback, FontSizeCallback, SearchEngineCallback {

    /**
     * A snapshot from AppDataManager, read again on create and on every resume; the list only
     * reflects what this field held at the last refresh.
     */
    public AppSettings settings;
    public RecyclerView settingsList;
    public SettingsAdapter adapter;
    /**
     * Receives the native ad requested on each resume.
     */
    public FrameLayout adContainer;

    /**
     * Asks for the browser role or opens the default-apps screen; whatever comes back, the settings
     * are reloaded and the list redrawn (SettingsResultCallback).
     */
    public final ActivityResultLauncher<Intent> roleLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding inflated = ActivitySettingsBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView(inflated.rootView);
        updateStatusBarForTheme();
        setupInsetsListener(inflated.statusBar);

        inflated.ivBack.setOnClickListener(new MultiClickListener(1, this));
        settingsList = inflated.rvSettings;
        adContainer = inflated.adContainer;

        settingsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingsAdapter();
        // The adapter reaches this activity through the holder, which wraps it.
        adapter.host = new CallbackHolder(this);
        settingsList.setAdapter(adapter);

        settings = AppDataManager.getInstance(this).getSettings();
        refreshSettingsList();
        applyBottomInsetPadding(findViewById(android.R.id.content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The privacy-lock screen saves on its own, so its state is read again on return.
        settings = AppDataManager.getInstance(this).getSettings();
        refreshSettingsList();
        // The ad is requested again on every resume, under the tag settings.
        if (adContainer != null) {
            OutNativeProcessor.showNativeAd(this, adContainer, "settings");
        }
    }

    /**
     * Rebuilds every header, row and switch from {@link #settings}.
     */
    public final void refreshSettingsList() {
        // Before onCreate has set up the adapter and loaded settings, this returns without
        // touching the list.
        if (adapter == null || settings == null) {
            return;
        }
        AppSettings current = settings;
        // The list is rebuilt from scratch each time, so the row order on screen is exactly the
        // order of the adds below.
        adapter.items.clear();

        adapter.items.add(SettingItem.createHeader(getString(R.string.settings_header_general)));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_search, "search_engine",
                getString(R.string.settings_search_engine), current.searchEngine));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_font, "font_size",
                getString(R.string.settings_font_size), current.fontSize));
        // The subtitle comes from isDefaultBrowser at refresh time, not from settings, so it
        // changes once the role screen returns and the list is rebuilt.
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_browser, "default_browser",
                getString(R.string.settings_default_browser),
                getString(isDefaultBrowser() ? R.string.settings_default_browser_on : R.string.settings_default_browser_off)));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_download, "download_path",
                getString(R.string.settings_download_path), current.downloadPath));

        adapter.items.add(SettingItem.createHeader(getString(R.string.settings_header_browse)));
        // Each switch starts in the state of the matching flag in the snapshot.
        addSwitch(R.drawable.ic_settings_ad_block, "ad_block", R.string.settings_ad_block, R.string.settings_ad_block_desc, current.adBlock);
        addSwitch(R.drawable.ic_settings_pc_mode, "pc_mode", R.string.settings_pc_mode, R.string.settings_pc_mode_desc, current.pcMode);
        addSwitch(R.drawable.ic_settings_night, "night_mode", R.string.settings_night_mode, R.string.settings_night_mode_desc, current.nightMode);
        addSwitch(R.drawable.ic_settings_restore, "restore_pages", R.string.settings_restore_pages, R.string.settings_restore_pages_desc, current.restorePages);
        addSwitch(R.drawable.ic_settings_javascript, "javascript", R.string.settings_javascript, R.string.settings_javascript_desc, current.javascript);
        addSwitch(R.drawable.ic_settings_no_image, "no_image", R.string.settings_no_image, R.string.settings_no_image_desc, current.noImage);

        adapter.items.add(SettingItem.createHeader(getString(R.string.settings_header_privacy)));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_lock, "privacy_lock",
                getString(R.string.settings_privacy_lock),
                getString(current.privacyLock ? R.string.settings_privacy_lock_on : R.string.settings_privacy_lock_off)));
        // The three clear rows pass null as their value, so they show only a title.
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_cache, "clear_cache",
                getString(R.string.settings_clear_qr), null));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_history, "clear_history",
                getString(R.string.settings_clear_history), null));
        adapter.items.add(SettingItem.createItem(R.drawable.ic_settings_cookie, "clear_cookie",
                getString(R.string.settings_clear_cookie), null));

        // notifyDataSetChanged redraws every row because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * A switch row with its title and description strings.
     */
    private void addSwitch(int icon, String key, int title, int desc, boolean on) {
        // Turns the title and description resource ids into strings before building the switch
        // row.
        adapter.items.add(SettingItem.createSwitch(icon, key, getString(title), getString(desc), on));
    }

    /**
     * Only Android 10 and later can tell; below that the row shows the plain call to action.
     */
    public final boolean isDefaultBrowser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The string is the role service name. A null result counts as not being the default
            // browser.
            RoleManager roleManager = (RoleManager) getSystemService("role");
            return roleManager != null && BrowserRole.isHeld(roleManager);
        }
        return false;
    }

    /**
     * Every row and switch goes through the reward ad before its action runs.
     */
    public final void runSettingAction(String adTag, Runnable action) {
        // The action is handed to showRewardAd, and it runs only if showRewardAd calls it.
        showRewardAd(adTag, action);
    }
}
