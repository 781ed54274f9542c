/*
 * Persists the browser's tabs, bookmarks, history, download records, settings, last URL and
 * selected bottom tab in one private SharedPreferences file, one key each. Lists and settings are
 * stored as JSON strings through one shared Gson instance, while the URL and tab ID are plain
 * values. Each save replaces the whole value under its key, so a list must be read, changed and
 * saved back in full.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 统一应用数据管理器，负责 tabs、书签、历史、下载记录、
 * 设置等持久化数据的读写。
 */
public class AppDataManager {

    /**
     * All keys below live in this one file, so changing its name leaves earlier saved data unread.
     */
    private static final String PREFS_NAME = "ksb_prefs";

    private static final String KEY_TABS = "ksb_tabs";
    private static final String KEY_LAST_URL = "ksb_last_url";
    private static final String KEY_CURRENT_TAB = "ksb_bottom_tab";
    private static final String KEY_HISTORY = "ksb_history";
    private static final String KEY_BOOKMARKS = "ksb_bookmarks";
    private static final String KEY_DOWNLOADS = "ksb_downloads";
    private static final String KEY_SETTINGS = "ksb_settings";

    private static AppDataManager instance;
    private final SharedPreferences prefs;
    private final Gson gson;

    private AppDataManager(Context context) {
        // Using the application context keeps the singleton from holding on to the Activity that
        // first asked for it.
        this.prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    /**
     * Synchronized so two threads cannot build two instances; the context only matters on the
     * first call, and later calls ignore it.
     */
    public static synchronized AppDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataManager(context);
        }
        return instance;
    }

    // ========== 书签 ==========

    public void saveBookmarks(List<BookmarkItem> bookmarks) {
        // apply() updates memory at once and writes to disk in the background; saving null stores
        // JSON null, which getBookmarks then returns as null.
        prefs.edit().putString(KEY_BOOKMARKS, gson.toJson(bookmarks)).apply();
    }

    public List<BookmarkItem> getBookmarks() {
        String json = prefs.getString(KEY_BOOKMARKS, null);
        // A key never written yields a new empty list rather than null.
        if (json == null) return new java.util.ArrayList<>();
        // The TypeToken keeps the element type so Gson builds BookmarkItem objects; malformed JSON
        // throws from fromJson.
        Type type = new TypeToken<List<BookmarkItem>>() {}.getType();
        return gson.fromJson(json, type);
    }

    // ========== 当前底部标签ID ==========

    public void saveCurrentTab(int tabItemId) {
        prefs.edit().putInt(KEY_CURRENT_TAB, tabItemId).apply();
    }

    public int getCurrentTab() {
        return prefs.getInt(KEY_CURRENT_TAB, 0);
    }

    // ========== 下载记录 ==========

    public void saveDownloads(List<DownloadItem> downloads) {
        prefs.edit().putString(KEY_DOWNLOADS, gson.toJson(downloads)).apply();
    }

    public List<DownloadItem> getDownloads() {
        String json = prefs.getString(KEY_DOWNLOADS, null);
        if (json == null) return new java.util.ArrayList<>();
        Type type = new TypeToken<List<DownloadItem>>() {}.getType();
        return gson.fromJson(json, type);
    }

    // ========== 历史记录 ==========

    public void saveHistory(List<HistoryItem> historyList) {
        prefs.edit().putString(KEY_HISTORY, gson.toJson(historyList)).apply();
    }

    public List<HistoryItem> getHistory() {
        String json = prefs.getString(KEY_HISTORY, null);
        if (json == null) return new java.util.ArrayList<>();
        Type type = new TypeToken<List<HistoryItem>>() {}.getType();
        return gson.fromJson(json, type);
    }

    // ========== 最后访问 URL ==========

    public void saveLastUrl(String url) {
        prefs.edit().putString(KEY_LAST_URL, url).apply();
    }

    public String getLastUrl() {
        // Returns an empty string, not null, before any URL is saved.
        return prefs.getString(KEY_LAST_URL, "");
    }

    // ========== 应用设置 ==========

    public void saveSettings(AppSettings settings) {
        prefs.edit().putString(KEY_SETTINGS, gson.toJson(settings)).apply();
    }

    public AppSettings getSettings() {
        String json = prefs.getString(KEY_SETTINGS, null);
        // Without stored JSON, a new AppSettings supplies its field defaults.
        if (json == null) return new AppSettings();
        return gson.fromJson(json, AppSettings.class);
    }

    // ========== 标签页 ==========

    public void saveTabs(List<TabItem> tabs) {
        prefs.edit().putString(KEY_TABS, gson.toJson(tabs)).apply();
    }

    public List<TabItem> loadTabs() {
        String json = prefs.getString(KEY_TABS, null);
        if (json == null) return new java.util.ArrayList<>();
        Type type = new TypeToken<List<TabItem>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
