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
    public final LinearLayout actionLayout;
    public final TextView iconText;
    public final TextView cancelButton;
    public final TextView titleText;
    public final TextView urlText;

    public BookmarkViewHolder(View view) {
        super(view);
        this.iconText = (TextView) view.findViewById(R.id.tv_favicon);
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.urlText = (TextView) view.findViewById(R.id.tv_url);
        this.moreButton = (ImageView) view.findViewById(R.id.iv_more);
        this.actionLayout = (LinearLayout) view.findViewById(R.id.ll_actions);
        this.deleteButton = (TextView) view.findViewById(R.id.tv_delete);
        this.cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
    }
}
