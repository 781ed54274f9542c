/*
 * Handles the history screen's buttons: action 0 closes the screen, and any other action calls
 * showRewardAd with the key "history_delete_all", handing it a ScreenActionRunnable built with
 * code 10.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {

  public final int action;
  public final HistoryActivity activity;

  public HistoryClickListener(HistoryActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 退出浏览历史界面
        activity.finish();
        break;
      default:
        // 清空所有历史记录
        activity.showRewardAd("history_delete_all",
            new ScreenActionRunnable(10, activity));
        break;
    }
  }

}
