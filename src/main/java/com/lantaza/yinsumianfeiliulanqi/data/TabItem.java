/*
 * One browser tab, as stored in AppDataManager's JSON tab list and held by TabManager.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

/**
 * 标签页数据模型
 */
public class TabItem {
    public String id;           // 唯一标识
    public String url;
    public String title;
    public String faviconUrl;
    public String thumbnailPath; // 缩略图本地路径
    public boolean isActive;    // 是否当前活动标签页
}
