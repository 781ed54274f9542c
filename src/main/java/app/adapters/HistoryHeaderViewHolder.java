/*
 * Holds the one date text view of a history header row, looked up once from
 * item_history_date_header.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public HistoryHeaderViewHolder(View view) {
        super(view);
        this.headerText = view.findViewById(R.id.tv_date);
    }
}
