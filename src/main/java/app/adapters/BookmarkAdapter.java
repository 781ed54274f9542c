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
        BookmarkViewHolder viewHolder2 = (BookmarkViewHolder) viewHolder;
        BookmarkItem bookmarkItem = (BookmarkItem) this.items.get(i);
        String str = bookmarkItem.url;
        TextView textView = viewHolder2.iconText;
        String[] strArr = IconTexts.TEXTS;
        textView.setText((str == null || str.isEmpty()) ? strArr[0] : strArr[Math.abs(str.hashCode()) % 16]);
        String str2 = bookmarkItem.title;
        if (str2 == null) {
            str2 = "";
        }
        viewHolder2.titleText.setText(str2);
        String str3 = bookmarkItem.url;
        viewHolder2.urlText.setText(str3 != null ? str3.replaceFirst("^https?://", "") : str3);
        viewHolder2.moreButton.setVisibility(View.VISIBLE);
        viewHolder2.actionLayout.setVisibility(View.GONE);
        viewHolder2.moreButton.setOnClickListener(new ToggleClickListener(viewHolder2, 0));
        viewHolder2.deleteButton.setOnClickListener(new ActionClickListener(0, this, viewHolder2));
        viewHolder2.cancelButton.setOnClickListener(new ToggleClickListener(viewHolder2, 1));
        viewHolder2.itemView.setOnClickListener(new ActionClickListener(1, this, bookmarkItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BookmarkViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_bookmark, viewGroup, false));
    }
}
