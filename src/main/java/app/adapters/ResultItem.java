package app.adapters;

public final class ResultItem {
    public int count;
    public boolean expanded;
    public String note;
    public String subtitle;
    public String title;
}
