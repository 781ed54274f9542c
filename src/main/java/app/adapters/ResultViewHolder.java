package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView countView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ResultViewHolder(View view) {
        super(view);
        this.countView = (TextView) view.findViewById(R.id.count_desc);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.subtitleView = (TextView) view.findViewById(R.id.call_desc);
        this.detailView = (TextView) view.findViewById(R.id.desc);
    }
}
