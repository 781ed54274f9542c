/*
 * RecyclerView adapter for the hot search ranking. Each row shows the rank, the title, the heat
 * text and an optional hot badge. A click goes to an ActionClickListener of kind 5 with the
 * adapter and the item. The list is kept by reference, so edits to it show only after a notify
 * call.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.HomeListUpdater;

import com.lantaza.yinsumianfeiliulanqi.R;

import java.util.ArrayList;
import java.util.List;

public final class HotSearchAdapter extends RecyclerView.Adapter {
    public final List items;
    public final HomeListUpdater host;

    public HotSearchAdapter(HomeListUpdater homeListUpdater, ArrayList arrayList) {
        this.items = arrayList;
        this.host = homeListUpdater;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both casts assume the holder type made in onCreateViewHolder and a list of
        // HotSearchItem; other contents throw ClassCastException.
        HotSearchViewHolder resultViewHolder = (HotSearchViewHolder) viewHolder;
        HotSearchItem resultItem = (HotSearchItem) this.items.get(i);
        resultViewHolder.rankView.setText(String.valueOf(resultItem.rank));
        // Ranks up to 3 get red and the rest orange, so a rank of 0 or below also gets red.
        if (resultItem.rank <= 3) {
            resultViewHolder.rankView.setTextColor(resultViewHolder.itemView.getContext().getResources().getColor(R.color.red, null));
        } else {
            resultViewHolder.rankView.setTextColor(resultViewHolder.itemView.getContext().getResources().getColor(R.color.orange, null));
        }
        resultViewHolder.titleView.setText(resultItem.title);
        resultViewHolder.heatView.setText(resultItem.heat);
        // Visibility is set both ways on every bind, since a recycled holder keeps the previous
        // row's state.
        resultViewHolder.hotBadgeView.setVisibility(resultItem.hot ? View.VISIBLE : View.GONE);
        // A new listener on every bind replaces the recycled row's old one, so the click acts on
        // this item.
        resultViewHolder.itemView.setOnClickListener(new ActionClickListener(5, this, resultItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_search, viewGroup, false);
        return new HotSearchViewHolder(view);
    }
}
