/*
 * Plain fields for one news row, including its link.
 */
package app.adapters;

/**
 * One row of the home news list: label is the source and subtitle the time.
 */
public final class NewsItem {
    public String title;
    public String label;
    public String subtitle;
    public String url;
}
