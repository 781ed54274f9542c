/*
 * Caches the four text views of a hot search row, looked up once for each inflated view.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class HotSearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView rankView;
    public final TextView hotBadgeView;
    public final TextView heatView;
    public final TextView titleView;

    public HotSearchViewHolder(View view) {
        super(view);
        // The ids do not match the field roles by name: count_desc holds the rank, call_desc the
        // heat and desc the hot badge.
        this.rankView = view.findViewById(R.id.count_desc);
        this.titleView = view.findViewById(R.id.title);
        this.heatView = view.findViewById(R.id.call_desc);
        this.hotBadgeView = view.findViewById(R.id.desc);
    }
}
