package app.adapters;

import android.view.View;

/**
 * Shows or hides a row's delete bar, for download and bookmark rows alike: kind 0 swaps the "more"
 * button for the bar, any other kind swaps back.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final View moreButton;
    public final View actionLayout;

    public ToggleClickListener(DownloadViewHolder downloadViewHolder, int kind) {
        this(downloadViewHolder.moreButton, downloadViewHolder.actionLayout, kind);
    }

    public ToggleClickListener(BookmarkViewHolder bookmarkViewHolder, int kind) {
        this(bookmarkViewHolder.moreButton, bookmarkViewHolder.actionLayout, kind);
    }

    private ToggleClickListener(View moreButton, View actionLayout, int kind) {
        this.kind = kind;
        this.moreButton = moreButton;
        this.actionLayout = actionLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                this.moreButton.setVisibility(View.GONE);
                this.actionLayout.setVisibility(View.VISIBLE);
                return;
            default:
                this.moreButton.setVisibility(View.VISIBLE);
                this.actionLayout.setVisibility(View.GONE);
                return;
        }
    }
}
