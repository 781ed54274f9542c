/*
 * Plain data for one hot search row: rank, hot flag, link, heat text and title.
 */
package app.adapters;

public final class HotSearchItem {
    public int rank;
    public boolean hot;
    public String url;
    public String heat;
    public String title;
}
