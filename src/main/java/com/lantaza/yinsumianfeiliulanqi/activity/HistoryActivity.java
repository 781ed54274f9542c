/*
 * Shows browsing history as a date-grouped list. loadHistory copies the stored newest-first
 * history, puts a date String header before each run of entries that share a date, and gives that
 * mixed list to HistoryAdapter. updateEmptyState swaps the list and clear button for the empty
 * view when there is no history. onResume reloads the list each time the screen returns and
 * requests a native ad into the ad container.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import app.base.BaseActivity;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityHistoryBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;
import java.util.Iterator;

public class HistoryActivity extends BaseActivity {

    public RecyclerView historyList;
    public FrameLayout adContainer;
    public LinearLayout emptyView;
    public ImageView clearButton;
    public HistoryAdapter historyAdapter;
    /**
     * allHistory holds only HistoryItem objects, while displayItems mixes date String headers in
     * with them in display order.
     */
    public ArrayList allHistory;
    public ArrayList displayItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHistoryBinding b = ActivityHistoryBinding.inflate(getLayoutInflater());
        binding = b;
        setContentView(b.rootView);
        updateStatusBarForTheme();
        setupInsetsListener(b.statusBar);

        View backButton = b.ivBack;
        clearButton = b.ivClearAll;
        historyList = b.rvHistory;
        emptyView = b.emptyView;
        adContainer = b.adContainer;

        backButton.setOnClickListener(new HistoryClickListener(this, 0));
        clearButton.setOnClickListener(new HistoryClickListener(this, 1));
        historyList.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new HistoryAdapter(this);
        // The adapter reports back to this activity through a SharedCallback created with index
        // 12.
        historyAdapter.activityHandler = new SharedCallback(12, this);
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    public final void loadHistory() {
        AppDataManager appData = AppDataManager.getInstance(this);
        // The stored list is copied, so changes to allHistory do not touch AppDataManager's list.
        allHistory = new ArrayList(appData.getHistory());
        ArrayList items = new ArrayList();
        String lastDate = null;
        Iterator it = allHistory.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            HistoryItem item = (HistoryItem) it.next();
            String date = item.date != null ? item.date : "";
            // A header is added whenever an entry's date differs from the previous one; lastDate
            // starts null, so the first entry always gets one. For example, dates A, A, B give [A,
            // item1, item2, B, item3]. A missing date is grouped under an empty-string header, and
            // a date that comes back after another one gets a second header.
            if (!date.equals(lastDate)) {
                items.add(date);
                lastDate = date;
            }
            items.add(item);
        }
        displayItems = items;
        historyAdapter.items = items;
        historyAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Null or empty history hides the list and the clear button and shows the empty view;
        // otherwise the reverse.
        if (allHistory == null || allHistory.isEmpty()) {
            historyList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        } else {
            historyList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadHistory();
        // The ad is requested on every resume with the "history" placement, and only if the
        // container was bound.
        if (adContainer != null) {
            OutNativeProcessor.showNativeAd(this, adContainer, "history");
        }
    }
}
