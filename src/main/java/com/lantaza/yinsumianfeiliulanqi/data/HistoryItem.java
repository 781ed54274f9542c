/*
 * One visited page, stored by AppDataManager; time and date are plain strings.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

public class HistoryItem {
    public String title;
    public String url;
    public String time;
    public String date;
}
