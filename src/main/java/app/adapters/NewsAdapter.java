/*
 * RecyclerView adapter for the home news list. It owns its item list, which starts empty. Each row
 * binds a title, an optional source label, an optional time and a divider between them. A click
 * goes to an ActionClickListener of kind 6 with the view holder and the item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.HomeListUpdater;

import com.lantaza.yinsumianfeiliulanqi.R;

import java.util.ArrayList;

public final class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Callers fill this list in place; since the field is final the list object never changes, and
     * a notify call is needed after edits.
     */
    public final ArrayList items = new ArrayList();
    public HomeListUpdater host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NewsViewHolder groupViewHolder = (NewsViewHolder) viewHolder;
        NewsItem newsItem = (NewsItem) this.items.get(i);
        groupViewHolder.titleView.setText(newsItem.title);
        // A null or empty string counts as absent, for the label and the subtitle alike.
        boolean z = false;
        boolean z2 = newsItem.label != null && !newsItem.label.isEmpty();
        if (newsItem.subtitle != null && !newsItem.subtitle.isEmpty()) {
            z = true;
        }
        // Both branches set visibility because a recycled holder may still show a previous row's
        // label or time.
        if (z2) {
            groupViewHolder.labelView.setText(newsItem.label);
            groupViewHolder.labelView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.labelView.setVisibility(View.GONE);
        }
        if (z) {
            groupViewHolder.timeView.setText(newsItem.subtitle);
            groupViewHolder.timeView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.timeView.setVisibility(View.GONE);
        }
        // The divider is only shown when both texts are present
        groupViewHolder.divider.setVisibility((z2 && z) ? View.VISIBLE : View.GONE);
        // Kind 6 receives the holder, not the adapter as in the hot search rows.
        groupViewHolder.itemView.setOnClickListener(new ActionClickListener(6, groupViewHolder, newsItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder keeps a reference back to this adapter.
        return new NewsViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false));
    }
}
