package app.adapters;

import android.view.View;

/**
 * Shows or hides a row's delete bar, for download and bookmark rows alike: kind 0 swaps the "more"
 * button for the bar, any other kind swaps back.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final View openButton;
    public final View actionLayout;

    public ToggleClickListener(DownloadViewHolder downloadViewHolder, int i) {
        this(downloadViewHolder.openButton, downloadViewHolder.actionLayout, i);
    }

    public ToggleClickListener(BookmarkViewHolder bookmarkViewHolder, int i) {
        this(bookmarkViewHolder.actionButton, bookmarkViewHolder.expandLayout, i);
    }

    private ToggleClickListener(View openButton, View actionLayout, int i) {
        this.kind = i;
        this.openButton = openButton;
        this.actionLayout = actionLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                this.openButton.setVisibility(View.GONE);
                this.actionLayout.setVisibility(View.VISIBLE);
                return;
            default:
                this.openButton.setVisibility(View.VISIBLE);
                this.actionLayout.setVisibility(View.GONE);
                return;
        }
    }
}
