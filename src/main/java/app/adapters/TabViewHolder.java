/*
 * Caches the views of one tab card at creation, so a tab adapter can bind the card, icon, title,
 * arrow and the two side containers without repeated lookups.
 */
package app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final ImageView arrowView;
    public final CardView cardView;
    public final FrameLayout leftContainer;
    public final ImageView iconView;
    public final FrameLayout rightContainer;
    public final TextView titleView;

    public TabViewHolder(View view) {
        super(view);
        // ItemClickListener reads this holder only for its adapter position, which it uses when a
        // tab is closed.
        this.cardView = view.findViewById(R.id.tabCardView);
        this.iconView = view.findViewById(R.id.ivTabIcon);
        this.arrowView = view.findViewById(R.id.ivTabArrow);
        this.titleView = view.findViewById(R.id.title);
        this.leftContainer = view.findViewById(R.id.leftContainer);
        this.rightContainer = view.findViewById(R.id.rightContainer);
    }
}
