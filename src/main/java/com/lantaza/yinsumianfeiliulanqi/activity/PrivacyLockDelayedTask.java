/*
 * Deferred step for the privacy-lock screen, handed to showRewardAd or posted with a delay. Codes
 * 0, 2, 3 and 4 each open a fixed step of the activity, and any other code, such as 1 or 5, clears
 * the drawn pattern.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

public final class PrivacyLockDelayedTask implements Runnable {

  public final int action;
  public final PrivacyLockActivity activity;

  public PrivacyLockDelayedTask(PrivacyLockActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void run() {
    switch (action) {
      case 0:
        // 进入图案设置步骤
        activity.showStep(4);
        break;
      case 2:
        // 进入修改密码步骤
        activity.showStep(7);
        break;
      case 3:
        // 进入PIN码设置步骤
        activity.showStep(2);
        break;
      case 4:
        // 进入关闭隐私锁步骤
        activity.showStep(8);
        break;
      default:
        // 清除图案状态
        activity.patternLock.clearPattern();
        break;
    }
  }

}
