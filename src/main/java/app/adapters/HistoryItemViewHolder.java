/*
 * Caches the four text views of a history row. timeText is bound to the R.id.subtitle view and
 * receives the item's time string.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView iconText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView urlText;

    public HistoryItemViewHolder(View view) {
        super(view);
        this.iconText = view.findViewById(R.id.tv_favicon);
        this.titleText = view.findViewById(R.id.title);
        this.urlText = view.findViewById(R.id.tv_url);
        this.timeText = view.findViewById(R.id.subtitle);
    }
}
