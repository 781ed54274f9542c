package app.adapters;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadViewHolder target;

    public ToggleClickListener(DownloadViewHolder downloadViewHolder, int i) {
        this.kind = i;
        this.target = downloadViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DownloadViewHolder downloadViewHolder = this.target;
        switch (i) {
            case 0:
                downloadViewHolder.openButton.setVisibility(8);
                downloadViewHolder.actionLayout.setVisibility(0);
                return;
            default:
                downloadViewHolder.openButton.setVisibility(0);
                downloadViewHolder.actionLayout.setVisibility(8);
                return;
        }
    }
}
