package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.IconTexts;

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
        return (this.items.get(i) instanceof String) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str = "";
        if (viewHolder instanceof HistoryHeaderViewHolder) {
            String str2 = (String) this.items.get(i);
            TextView textView = ((HistoryHeaderViewHolder) viewHolder).headerText;
            if (str2 != null && !str2.isEmpty()) {
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(str2);
                    if (parse != null) {
                        Calendar instance = Calendar.getInstance();
                        Calendar instance2 = Calendar.getInstance();
                        instance.setTime(parse);
                        if (instance.get(1) != instance2.get(1) || instance.get(6) != instance2.get(6)) {
                            instance2.add(6, -1);
                            if (instance.get(1) != instance2.get(1) || instance.get(6) != instance2.get(6)) {
                                str = str2;
                            }
                        }
                    } else {
                        str = str2;
                    }
                } catch (Exception e) {
                    str = str2;
                }
            }
            textView.setText(str);
        } else if (viewHolder instanceof HistoryItemViewHolder) {
            HistoryItem historyItem = (HistoryItem) this.items.get(i);
            HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) viewHolder;
            String str3 = historyItem.url;
            TextView textView2 = historyItemViewHolder.iconText;
            String[] strArr = IconTexts.TEXTS;
            textView2.setText((str3 == null || str3.isEmpty()) ? strArr[0] : strArr[Math.abs(str3.hashCode()) % 16]);
            String str4 = historyItem.title;
            if (str4 == null) {
                str4 = "";
            }
            historyItemViewHolder.titleText.setText(str4);
            String str5 = historyItem.url;
            historyItemViewHolder.urlText.setText(str5 != null ? str5.replaceFirst("^https?://", "") : str5);
            String str6 = historyItem.time;
            if (str6 != null) {
                str = str6;
            }
            historyItemViewHolder.timeText.setText(str);
            historyItemViewHolder.itemView.setOnClickListener(new ActionClickListener(4, this, historyItem));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        if (i == 0) {
            return new HistoryHeaderViewHolder(LayoutInflater.from(context).inflate(2131558495, viewGroup, false));
        }
        return new HistoryItemViewHolder(LayoutInflater.from(context).inflate(2131558494, viewGroup, false));
    }
}
