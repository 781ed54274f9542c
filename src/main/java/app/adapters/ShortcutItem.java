/*
 * Immutable tile data: all four values are fixed at construction and read directly from the public
 * fields.
 */
package app.adapters;

/**
 * One tile of the home shortcut grid: its label, icon and the two colours of its round gradient.
 */
public final class ShortcutItem {
    public final String title;
    public final int iconRes;
    public final int startColor;
    public final int endColor;

    public ShortcutItem(String title, int iconRes, int startColor, int endColor) {
        this.title = title;
        this.iconRes = iconRes;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
