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
    public final TextView headerView;
    public final SwitchCompat switchView;
    public final TextView valueView;

    public SettingViewHolder(View view) {
        super(view);
        this.headerView = (TextView) view.findViewById(R.id.tvTitle);
        this.cardView = (CardView) view.findViewById(R.id.cardView);
        this.iconView = (ImageView) view.findViewById(R.id.ivIcon);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.valueView = (TextView) view.findViewById(R.id.tvValue);
        this.switchView = (SwitchCompat) view.findViewById(R.id.switchWidget);
        this.arrowIcon = (ImageView) view.findViewById(R.id.ivArrow);
    }
}
