/*
 * Binds SettingItem rows. Headers show only their title, switch items show a switch whose changes
 * go through SwitchCheckListener, and all other items show an arrow and get an ItemClickListener
 * with action 2. The host holder must be set for taps and toggles to reach the activity; until
 * then those listeners do nothing.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.task.CallbackHolder;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.MultiClickListener;

import java.util.ArrayList;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Read by the listeners at click time rather than bind time, so a host set after binding still
     * takes effect.
     */
    public CallbackHolder host;
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the item type keeps recycled holders in per-type pools, although
        // onCreateViewHolder inflates the same row layout for every type.
        return ((SettingItem) this.items.get(i)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;
        SettingItem settingItem = (SettingItem) this.items.get(i);
        if (settingItem.type == 0) {
            settingViewHolder.headerView.setVisibility(View.VISIBLE);
            settingViewHolder.cardView.setVisibility(View.GONE);
            settingViewHolder.headerView.setText(settingItem.title);
            return;
        }
        // Every visibility is set explicitly on each bind, because a recycled holder may last have
        // shown a header or another row type.
        settingViewHolder.headerView.setVisibility(View.GONE);
        settingViewHolder.cardView.setVisibility(View.VISIBLE);
        settingViewHolder.titleView.setText(settingItem.title);
        // An iconRes of 0, as left by createHeader, hides the icon, and a null or empty subtitle
        // hides the value text.
        if (settingItem.iconRes != 0) {
            settingViewHolder.iconView.setImageResource(settingItem.iconRes);
            settingViewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            settingViewHolder.iconView.setVisibility(View.GONE);
        }
        if (settingItem.subtitle == null || settingItem.subtitle.isEmpty()) {
            settingViewHolder.valueView.setVisibility(View.GONE);
        } else {
            settingViewHolder.valueView.setText(settingItem.subtitle);
            settingViewHolder.valueView.setVisibility(View.VISIBLE);
        }
        if (settingItem.type == 2) {
            settingViewHolder.switchView.setVisibility(View.VISIBLE);
            settingViewHolder.arrowIcon.setVisibility(View.GONE);
            // Detach the old listener so that rebinding does not fire it
            settingViewHolder.switchView.setOnCheckedChangeListener(null);
            settingViewHolder.switchView.setChecked(settingItem.checked);
            settingViewHolder.switchView.setOnCheckedChangeListener(new SwitchCheckListener(this, settingItem, settingViewHolder));
            // For switch rows, a tap on the card goes to a MultiClickListener with code 3 rather
            // than to ItemClickListener.
            settingViewHolder.cardView.setOnClickListener(new MultiClickListener(3, settingViewHolder));
            return;
        }
        settingViewHolder.switchView.setVisibility(View.GONE);
        settingViewHolder.arrowIcon.setVisibility(View.VISIBLE);
        settingViewHolder.cardView.setOnClickListener(new ItemClickListener(this, settingItem, settingViewHolder, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_settings_row, viewGroup, false));
    }
}
