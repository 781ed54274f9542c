/*
 * Shows one flat list that mixes String date headers with HistoryItem rows. getItemViewType
 * returns 0 for String entries and 1 for everything else, and onCreateViewHolder inflates the
 * header or row layout to match. The list starts empty and the owner fills items directly.
 * activityHandler, when set, receives row clicks through ActionClickListener kind 4.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.IconTexts;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public com.lantaza.yinsumianfeiliulanqi.activity.SharedCallback activityHandler;
    public final Context context;
    public List items;

    public HistoryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Any entry that is not a String is treated as a row, and onBindViewHolder casts it to
        // HistoryItem.
        return (this.items.get(i) instanceof String) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String text = "";
        if (viewHolder instanceof HistoryHeaderViewHolder) {
            String dateText = (String) this.items.get(i);
            TextView headerText = ((HistoryHeaderViewHolder) viewHolder).headerText;
            // The header is parsed as yyyy-MM-dd in the root locale. A date equal to today, or
            // else to yesterday, leaves text at its initial value; older dates show the raw
            // string. A parse failure also shows the raw string, and a null or empty header keeps
            // the initial value.
            if (dateText != null && !dateText.isEmpty()) {
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(dateText);
                    if (date != null) {
                        Calendar day = Calendar.getInstance();
                        Calendar today = Calendar.getInstance();
                        day.setTime(date);
                        if (day.get(Calendar.YEAR) != today.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                            // Stepping back one day through Calendar handles month and year
                            // rollover, so on the first day of a year the year check still matches
                            // the last day of the previous year.
                            today.add(Calendar.DAY_OF_YEAR, -1);
                            if (day.get(Calendar.YEAR) != today.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                                text = dateText;
                            }
                        }
                    } else {
                        text = dateText;
                    }
                } catch (Exception e) {
                    text = dateText;
                }
            }
            headerText.setText(text);
        } else if (viewHolder instanceof HistoryItemViewHolder) {
            HistoryItem historyItem = (HistoryItem) this.items.get(i);
            HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) viewHolder;
            String url = historyItem.url;
            TextView iconText = historyItemViewHolder.iconText;
            String[] texts = IconTexts.TEXTS;
            // Same icon rule as bookmarks: abs(url.hashCode()) % 16 picks the entry, and a null or
            // empty url uses index 0.
            iconText.setText((url == null || url.isEmpty()) ? texts[0] : texts[Math.abs(url.hashCode()) % 16]);
            String title = historyItem.title;
            if (title == null) {
                title = "";
            }
            historyItemViewHolder.titleText.setText(title);
            String pageUrl = historyItem.url;
            historyItemViewHolder.urlText.setText(pageUrl != null ? pageUrl.replaceFirst("^https?://", "") : pageUrl);
            // In this branch text still holds its initial value, so a null time shows that value.
            String time = historyItem.time;
            if (time != null) {
                text = time;
            }
            historyItemViewHolder.timeText.setText(text);
            historyItemViewHolder.itemView.setOnClickListener(new ActionClickListener(4, this, historyItem));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        if (i == 0) {
            return new HistoryHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_date_header, viewGroup, false));
        }
        return new HistoryItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, viewGroup, false));
    }
}
