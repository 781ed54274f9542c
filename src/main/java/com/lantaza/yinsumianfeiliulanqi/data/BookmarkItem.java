/*
 * A bookmark entry that AppDataManager stores as part of a JSON list.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

public class BookmarkItem {
    public String title;
    public String url;
    public long addedTime;
}
