/*
 * Holds all user settings as public fields with defaults, which AppDataManager saves and loads as
 * one JSON object; the getters just return fields, and several fields, such as restorePages and
 * the privacy lock values, have no getter.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用设置数据模型
 */
public class AppSettings {
    /**
     * These initializers are the values AppDataManager.getSettings returns before any settings
     * have been saved.
     */
    public String searchEngine = "百度";
    public String fontSize = "中";
    public boolean noImage = false;
    public boolean restorePages = false;
    public boolean adBlock = true;
    public boolean javascript = true;
    public boolean nightMode = false;
    public boolean pcMode = false;
    public boolean incognito = false;
    /**
     * Off by default, and the lock fields below start as an empty PIN and an empty pattern.
     */
    public boolean privacyLock = false;
    /** privacyLockType，默认 "pin" */
    public String privacyLockType = "pin";
    /** PIN密码字符串 */
    public String privacyLockPin = "";
    /** 九宫格绘制连线节点索引列表 */
    public java.util.List<Integer> privacyLockPattern = new java.util.ArrayList<>();
    /** 下载文件默认路径 */
    public String downloadPath = "/storage/Download";

    // ==================== Getters ====================

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public boolean isAdBlock() {
        return adBlock;
    }

    public boolean isIncognito() {
        return incognito;
    }

    public boolean isJavascript() {
        return javascript;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isNoImage() {
        return noImage;
    }

    public boolean isPcMode() {
        return pcMode;
    }

    public boolean isPrivacyLock() {
        return privacyLock;
    }
}
