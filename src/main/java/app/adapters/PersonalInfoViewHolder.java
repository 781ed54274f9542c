package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TextView contentView;
    public final LinearLayout detailContainer;
    public final TextView detailView;
    public final View header;
    public final TextView nameView;
    public final TextView collectedView;
    public final TextView purposeView;
    public final TextView sceneView;
    public final ImageView arrowIcon;

    public PersonalInfoViewHolder(View view) {
        super(view);
        this.header = view.findViewById(R.id.header);
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.collectedView = (TextView) view.findViewById(R.id.tvCollect);
        this.arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);
        this.detailContainer = (LinearLayout) view.findViewById(R.id.detailContainer);
        this.contentView = (TextView) view.findViewById(R.id.tvContent);
        this.purposeView = (TextView) view.findViewById(R.id.tvPurpose);
        this.sceneView = (TextView) view.findViewById(R.id.tvScene);
        this.detailView = (TextView) view.findViewById(R.id.tvDetail);
    }
}
