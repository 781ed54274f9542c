/*
 * Runs when the user confirms clearing the browsing history. It wipes the stored history through
 * AppDataManager, empties the activity's two in-memory lists, rebinds the adapter, refreshes the
 * empty-state view and shows a toast.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;

import app.adapters.HistoryAdapter;
import app.dialog.ConfirmListener;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class HistoryClearConfirmListener implements ConfirmListener {

  public final HistoryActivity activity;

  public HistoryClearConfirmListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    AppDataManager.getInstance(activity).saveHistory(new ArrayList<>()); // 清空历史数据
    activity.allHistory.clear(); // 清空全部记录列表
    activity.displayItems.clear(); // 清空显示列表
    // 刷新适配器
    HistoryAdapter adapter = activity.historyAdapter;
    ArrayList items = activity.displayItems;
    if (items == null) {
      items = new ArrayList<>();
    }
    // The adapter is given the same displayItems list the activity holds, so later changes to that
    // list appear after the next notify.
    adapter.items = items;
    adapter.notifyDataSetChanged();
    activity.updateEmptyState(); // 更新空状态
    AppUtils.showToast(activity, activity.getString(
        R.string.toast_history_cleared), false); // 显示清空成功提示
  }

}
