/*
 * Looks up the views of an item_bookmark row once per holder so that binding reuses them.
 * ToggleClickListener swaps moreButton and actionLayout to open or close the delete bar.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView moreButton;
    public final TextView deleteButton;
    /**
     * Container holding the delete and cancel buttons; it is hidden on every bind.
     */
    public final LinearLayout actionLayout;
    public final TextView iconText;
    public final TextView cancelButton;
    public final TextView titleText;
    public final TextView urlText;

    public BookmarkViewHolder(View view) {
        super(view);
        this.iconText = view.findViewById(R.id.tv_favicon);
        this.titleText = view.findViewById(R.id.title);
        this.urlText = view.findViewById(R.id.tv_url);
        this.moreButton = view.findViewById(R.id.iv_more);
        this.actionLayout = view.findViewById(R.id.ll_actions);
        this.deleteButton = view.findViewById(R.id.tv_delete);
        this.cancelButton = view.findViewById(R.id.tv_cancel);
    }
}
