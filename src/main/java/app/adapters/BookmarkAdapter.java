/*
 * Binds bookmark rows for a RecyclerView. Each row shows an icon text, the title and the url
 * without its scheme, plus a more button that reveals a delete and cancel bar. The owner sets
 * deleteHandler and itemClickHandler, and ActionClickListener reads them at click time, doing
 * nothing while they are null. setItems swaps the whole list and triggers a full refresh.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.BookmarkFragmentCallback;
import app.ui.IconTexts;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    public final Context context;
    public BookmarkFragmentCallback deleteHandler;
    /**
     * Raw List of BookmarkItem; a null input becomes an empty list, so getItemCount never sees
     * null.
     */
    public List items;
    public BookmarkFragmentCallback itemClickHandler;

    public BookmarkAdapter(Context context, List items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList();
        } else {
            this.items = items;
        }
    }

    public final void setItems(List list) {
        if (list == null) {
            this.items = new ArrayList();
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        BookmarkItem bookmarkItem = (BookmarkItem) this.items.get(i);
        String url = bookmarkItem.url;
        TextView iconText = holder.iconText;
        String[] texts = IconTexts.TEXTS;
        // The icon text is chosen as TEXTS[abs(url.hashCode()) % 16], so the same url always gets
        // the same icon; a hash of 37 gives 37 % 16 = 5. A null or empty url uses index 0.
        iconText.setText((url == null || url.isEmpty()) ? texts[0] : texts[Math.abs(url.hashCode()) % 16]);
        String title = bookmarkItem.title;
        if (title == null) {
            title = "";
        }
        holder.titleText.setText(title);
        String pageUrl = bookmarkItem.url;
        holder.urlText.setText(pageUrl != null ? pageUrl.replaceFirst("^https?://", "") : pageUrl);
        // Holders are recycled, so the action bar is reset on every bind; otherwise a bar left
        // open on one row would reappear on another item.
        holder.moreButton.setVisibility(View.VISIBLE);
        holder.actionLayout.setVisibility(View.GONE);
        holder.moreButton.setOnClickListener(new ToggleClickListener(holder, 0));
        // Delete gets the holder rather than the position, so the index is resolved when the click
        // happens.
        holder.deleteButton.setOnClickListener(new ActionClickListener(0, this, holder));
        holder.cancelButton.setOnClickListener(new ToggleClickListener(holder, 1));
        holder.itemView.setOnClickListener(new ActionClickListener(1, this, bookmarkItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BookmarkViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_bookmark, viewGroup, false));
    }
}
