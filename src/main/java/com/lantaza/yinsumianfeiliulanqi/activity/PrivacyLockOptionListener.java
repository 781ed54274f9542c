/*
 * Maps the option buttons of the privacy-lock screen to actions. 0 calls onBackPressed. Codes 1 to
 * 3 and the default each call showRewardAd under their own key, handing over a
 * PrivacyLockDelayedTask whose code picks the step to open.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class PrivacyLockOptionListener implements View.OnClickListener {

  public final int action;
  public final PrivacyLockActivity activity;

  public PrivacyLockOptionListener(PrivacyLockActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 点击返回按钮
        activity.onBackPressed();
        break;
      case 1:
        // 选择PIN码锁定
        activity.showRewardAd("lock_choose_pin",
            new PrivacyLockDelayedTask(activity, 3));
        break;
      case 2:
        // 选择图案锁定
        activity.showRewardAd("lock_choose_pattern",
            new PrivacyLockDelayedTask(activity, 0));
        break;
      case 3:
        // 修改密码
        activity.showRewardAd("lock_change_pwd",
            new PrivacyLockDelayedTask(activity, 2));
        break;
      default:
        // 关闭隐私锁
        activity.showRewardAd("lock_disable",
            new PrivacyLockDelayedTask(activity, 4));
        break;
    }
  }

}
