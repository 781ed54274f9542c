package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.HomeListUpdater;

import com.lantaza.yinsumianfeiliulanqi.R;

import java.util.ArrayList;

public final class GroupAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public HomeListUpdater host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
        NewsItem newsItem = (NewsItem) this.items.get(i);
        groupViewHolder.nameView.setText(newsItem.title);
        boolean z = false;
        boolean z2 = newsItem.label != null && !newsItem.label.isEmpty();
        if (newsItem.subtitle != null && !newsItem.subtitle.isEmpty()) {
            z = true;
        }
        if (z2) {
            groupViewHolder.subtitleView.setText(newsItem.label);
            groupViewHolder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.subtitleView.setVisibility(View.GONE);
        }
        if (z) {
            groupViewHolder.descriptionView.setText(newsItem.subtitle);
            groupViewHolder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.descriptionView.setVisibility(View.GONE);
        }
        // The divider is only shown when both texts are present
        groupViewHolder.divider.setVisibility((z2 && z) ? View.VISIBLE : View.GONE);
        groupViewHolder.itemView.setOnClickListener(new ActionClickListener(6, groupViewHolder, newsItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false));
    }
}
