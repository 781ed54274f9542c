/*
 * Holds the views of the shared settings row layout, which contains both a header text and a card.
 * SettingsAdapter shows one of them and hides the other according to the item type.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView arrowIcon;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Bound to R.id.tvTitle, the header text, and distinct from titleView, which is the card's
     * title.
     */
    public final TextView headerView;
    public final SwitchCompat switchView;
    public final TextView valueView;

    public SettingViewHolder(View view) {
        super(view);
        this.headerView = view.findViewById(R.id.tvTitle);
        this.cardView = view.findViewById(R.id.cardView);
        this.iconView = view.findViewById(R.id.ivIcon);
        this.titleView = view.findViewById(R.id.title);
        this.valueView = view.findViewById(R.id.tvValue);
        this.switchView = view.findViewById(R.id.switchWidget);
        this.arrowIcon = view.findViewById(R.id.ivArrow);
    }
}
