/*
 * Shows a mixed list in which plain strings become group headers and other entries become
 * expandable personal-information rows. The view type taken from each entry decides which holder
 * onCreateViewHolder inflates, and onBindViewHolder fills that holder from the same entry. Every
 * row field is rewritten on each bind, because holders are recycled and would otherwise keep the
 * previous row's background, count and expansion state.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.PersonalInfoItem;

import java.util.ArrayList;

public final class PersonalInfoAdapter extends RecyclerView.Adapter {
    /**
     * Must hold only String and PersonalInfoItem entries, since any other type gets view type 1
     * and then fails the PersonalInfoItem cast when bound.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Strings are section headers (type 0), everything else is an info item (type 1)
    @Override
    public final int getItemViewType(int i) {
        return (this.items.get(i) instanceof String) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).titleView.setText((String) this.items.get(i));
            return;
        }
        if (viewHolder instanceof PersonalInfoViewHolder) {
            PersonalInfoViewHolder personalInfoViewHolder = (PersonalInfoViewHolder) viewHolder;
            PersonalInfoItem personalInfoItem = (PersonalInfoItem) this.items.get(i);
            personalInfoViewHolder.nameView.setText(personalInfoItem.name);
            boolean collected = personalInfoItem.collected;
            TextView collectedView = personalInfoViewHolder.collectedView;
            View header = personalInfoViewHolder.header;
            // Collected rows get the collected background and show the count only when it is above
            // zero, so a count of 0 shows blank. Uncollected rows always clear the count.
            if (collected) {
                header.setBackgroundResource(R.drawable.header_collected);
                collectedView.setText(personalInfoItem.collectedCount > 0 ? (personalInfoItem.collectedCount + "") : "");
            } else {
                header.setBackgroundResource(R.drawable.header_uncollected);
                collectedView.setText("");
            }
            String content = personalInfoItem.content;
            if (content == null) {
                content = "";
            }
            personalInfoViewHolder.contentView.setText(content);
            String purpose = personalInfoItem.purpose;
            if (purpose == null) {
                purpose = "";
            }
            personalInfoViewHolder.purposeView.setText(purpose);
            String scene = personalInfoItem.scene;
            if (scene == null) {
                scene = "";
            }
            personalInfoViewHolder.sceneView.setText(scene);
            String detail = personalInfoItem.detail;
            personalInfoViewHolder.detailView.setText(detail != null ? detail : "");
            // isExpanded drives both the detail container and the arrow, which turns 180 degrees
            // when open, so the two agree after every rebind.
            personalInfoViewHolder.detailContainer.setVisibility(personalInfoItem.isExpanded ? View.VISIBLE : View.GONE);
            personalInfoViewHolder.arrowIcon.setRotation(personalInfoItem.isExpanded ? 180.0f : 0.0f);
            // A new ActionClickListener with code 7 is attached on every bind and carries the
            // current holder and item.
            personalInfoViewHolder.itemView.setOnClickListener(new ActionClickListener(7, personalInfoViewHolder, personalInfoItem));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 0 inflates the group header layout, and any other type inflates the info row
        // layout.
        return i == 0 ? new HeaderViewHolder(from.inflate(R.layout.item_info_group_header, viewGroup, false)) : new PersonalInfoViewHolder(from.inflate(R.layout.item_info_row, viewGroup, false));
    }
}
