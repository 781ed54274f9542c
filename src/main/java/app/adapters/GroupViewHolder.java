package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final TextView divider;
    public final TextView nameView;
    public final GroupAdapter adapter;
    public final TextView subtitleView;

    public GroupViewHolder(GroupAdapter groupAdapter, View view) {
        super(view);
        this.adapter = groupAdapter;
        this.nameView = (TextView) view.findViewById(R.id.title);
        this.subtitleView = (TextView) view.findViewById(R.id.label);
        this.divider = (TextView) view.findViewById(R.id.divider);
        this.descriptionView = (TextView) view.findViewById(R.id.subtitle);
    }
}
