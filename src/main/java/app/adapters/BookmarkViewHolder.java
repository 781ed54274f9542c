package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView actionButton;
    public final TextView deleteButton;
    public final LinearLayout expandLayout;
    public final TextView iconText;
    public final TextView openButton;
    public final TextView titleText;
    public final TextView urlText;

    public BookmarkViewHolder(View view) {
        super(view);
        this.iconText = (TextView) view.findViewById(2131363311);
        this.titleText = (TextView) view.findViewById(2131363351);
        this.urlText = (TextView) view.findViewById(2131363354);
        this.actionButton = (ImageView) view.findViewById(2131362176);
        this.expandLayout = (LinearLayout) view.findViewById(2131362930);
        this.deleteButton = (TextView) view.findViewById(2131363301);
        this.openButton = (TextView) view.findViewById(2131363298);
    }
}
