/*
 * Handles the scan screen's buttons: 0 closes it. Flash, album and any other action (the
 * permission button) each call showRewardAd under their own key with a ScanActionRunnable. The
 * runnable codes differ from the action numbers: action 1 passes 2 and action 2 passes 1.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {

  public final int action;
  public final ScanActivity activity;

  public ScanClickListener(ScanActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 退出扫描界面
        activity.finish();
        break;
      case 1:
        // 控制闪光灯
        activity.showRewardAd("scan_flash",
            new ScanActionRunnable(activity, 2));
        break;
      case 2:
        // 从相册选择
        activity.showRewardAd("scan_album",
            new ScanActionRunnable(activity, 1));
        break;
      default:
        // 授予权限
        activity.showRewardAd("scan_grant_permission",
            new ScanActionRunnable(activity, 3));
        break;
    }
  }

}
