/*
 * Caches the views of one news row and the adapter that created it.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeView;
    public final TextView divider;
    public final TextView titleView;
    public final NewsAdapter adapter;
    public final TextView labelView;

    public NewsViewHolder(NewsAdapter newsAdapter, View view) {
        super(view);
        this.adapter = newsAdapter;
        this.titleView = view.findViewById(R.id.title);
        this.labelView = view.findViewById(R.id.label);
        // The divider is a TextView, and the time goes into the view with id subtitle.
        this.divider = view.findViewById(R.id.divider);
        this.timeView = view.findViewById(R.id.subtitle);
    }
}
