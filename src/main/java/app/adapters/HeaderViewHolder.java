/*
 * Caches the title text view of a section header row so PersonalInfoAdapter can set header text
 * without repeated lookups.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tvHeaderTitle);
    }
}
