package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public HistoryHeaderViewHolder(View view) {
        super(view);
        this.headerText = (TextView) view.findViewById(2131363304);
    }
}
