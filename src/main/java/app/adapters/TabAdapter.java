/*
 * RecyclerView adapter over the caller's tab list. Each card shows the tab's title, or its URL
 * when it has no title, and the active tab gets a different background. Clicks go to
 * ItemClickListener with kind 0 for the card and kind 1 for the close area.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.task.CallbackHolder;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.TabItem;

import java.util.List;

/**
 * 标签页卡片列表：点卡片切换到该标签页，点右侧关闭按钮关闭它。点击交给 host（其 target 是标签页对话框）。
 */
public final class TabAdapter extends RecyclerView.Adapter {
    public final List<TabItem> items;
    public CallbackHolder host;

    /**
     * Keeps the given list, not a copy, so adding or closing tabs in it changes what is shown
     * after a notify call.
     */
    public TabAdapter(List<TabItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
        TabItem tabItem = this.items.get(i);
        // 没有标题时显示网址
        String title = tabItem.title;
        // An empty title also falls back to the URL. If the URL is null too, the text is set to
        // null, which a TextView shows as empty.
        if (title == null || title.isEmpty()) {
            title = tabItem.url;
        }
        tabViewHolder.titleView.setText(title);
        // 当前标签页的卡片用浅色底标出
        tabViewHolder.cardView.setCardBackgroundColor(tabViewHolder.itemView.getContext().getResources()
                .getColor(tabItem.isActive ? R.color.tab_card_active : R.color.tab_card_inactive, null));
        // Both listeners are rebuilt on every bind, so a recycled card acts on its current tab.
        tabViewHolder.itemView.setOnClickListener(new ItemClickListener(this, tabItem, tabViewHolder, 0));
        tabViewHolder.rightContainer.setOnClickListener(new ItemClickListener(this, tabItem, tabViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab_card, viewGroup, false));
    }
}
