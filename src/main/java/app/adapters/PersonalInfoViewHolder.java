/*
 * Looks up every view of one personal-information row once, at creation. PersonalInfoAdapter then
 * fills the name, collected count, content, purpose, scene and detail texts and sets the header
 * background on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView contentView;
    /**
     * Its visibility is set from the item's isExpanded flag to expand or collapse the row,
     * together with the arrow's rotation.
     */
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
        this.nameView = view.findViewById(R.id.tvName);
        this.collectedView = view.findViewById(R.id.tvCollect);
        this.arrowIcon = view.findViewById(R.id.arrowIcon);
        this.detailContainer = view.findViewById(R.id.detailContainer);
        this.contentView = view.findViewById(R.id.tvContent);
        this.purposeView = view.findViewById(R.id.tvPurpose);
        this.sceneView = view.findViewById(R.id.tvScene);
        this.detailView = view.findViewById(R.id.tvDetail);
    }
}
