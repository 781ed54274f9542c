package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView iconText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView urlText;

    public HistoryItemViewHolder(View view) {
        super(view);
        this.iconText = (TextView) view.findViewById(2131363311);
        this.titleText = (TextView) view.findViewById(2131363351);
        this.urlText = (TextView) view.findViewById(2131363354);
        this.timeText = (TextView) view.findViewById(2131363350);
    }
}
