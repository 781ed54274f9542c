/*
 * Keeps the open tabs in one in-memory list behind a singleton, and init fills it once from
 * AppDataManager. The other methods change the list and the isActive flags, but none of them saves
 * it.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 标签页管理器，统一管理标签页列表
 */
public class TabManager {
    private static TabManager instance;
    private final List<TabItem> tabs = new ArrayList<>();
    private boolean initialized = false;

    private TabManager() {}

    public static synchronized TabManager getInstance() {
        if (instance == null) {
            instance = new TabManager();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        // The flag is set before loading, so later calls do nothing even if this load threw.
        if (initialized) return;
        initialized = true;
        
        // 从持久化数据加载标签页
        List<TabItem> saved = AppDataManager.getInstance(context).loadTabs();
        // An empty or absent store keeps any tabs that were created before init.
        if (saved != null && !saved.isEmpty()) {
            tabs.clear();
            tabs.addAll(saved);
        }
    }

    public List<TabItem> getAllTabs() {
        // Returns the live list, so changes a caller makes alter the manager's own state.
        return tabs;
    }

    public TabItem getActiveTab() {
        for (TabItem tab : tabs) {
            if (tab.isActive) return tab;
        }
        return null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabItem createTab(String url) {
        TabItem tab = new TabItem();
        tab.id = UUID.randomUUID().toString();
        tab.url = url;
        tab.title = "";
        tab.isActive = false;
        tabs.add(tab);
        return tab;
    }

    public void removeTab(String tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).id.equals(tabId)) {
                tabs.remove(i);
                break;
            }
        }
    }

    public void setActiveTab(String tabId) {
        for (TabItem tab : tabs) {
            // Rewrites each tab's flag, so only tabs with this id end active; an unknown id clears
            // them all.
            tab.isActive = tab.id.equals(tabId);
        }
    }
}
