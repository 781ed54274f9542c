/*
 * Receives PIN keypad presses and finished unlock patterns for the privacy-lock screen and drives
 * its setup and check flow. Each input becomes a string and is branched on
 * PrivacyLockStateHelper.toLockType(activity.step). First entry stores the value and moves to a
 * confirm step. Confirmation compares it with the first entry and saves the lock in AppSettings.
 * Checking compares it with the saved secret, then disables the lock or moves to step 1. The state
 * it reads and writes lives on the activity: pinInput, firstPin, firstPattern, step and
 * patternLock.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Handler;
import android.os.Looper;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyLockInputListener implements
    PinKeyboardView.OnKeyListener, PatternLockView.OnPatternListener {

  public final PrivacyLockActivity activity;

  public PrivacyLockInputListener(PrivacyLockActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyPressed(String key) {
    // Keys other than "DEL" are appended as given. Input is capped at six characters, so presses
    // past the sixth are dropped, and DEL on an empty buffer does nothing.
    if ("DEL".equals(key)) {
      // 删除操作
      if (activity.pinInput.length() > 0) {
        activity.pinInput.deleteCharAt(activity.pinInput.length() - 1);
      }
    } else {
      // 追加数字
      if (activity.pinInput.length() < 6) {
        activity.pinInput.append(key);
      }
    }
    // Dots are refreshed on every press, including ignored ones, so the display matches pinInput.
    int len = activity.pinInput.length();
    activity.updatePinDots(len);  // 更新PIN码圆点显示
    // Only a length of exactly six is acted on. For example, the sixth digit makes len 6, and a
    // later DEL drops it to 5 without resubmitting.
    if (len == 6) {
      // PIN码已完成
      String input = activity.pinInput.toString();
      // Lock types 1, 2, 6 and 7 are handled here. Any other value leaves the full buffer as it
      // is, so further digits are ignored until DEL is pressed.
      switch (PrivacyLockStateHelper.toLockType(activity.step)) {
        case 1:
          // 首次设置，保存输入并进入确认步骤
          activity.firstPin = input;
          // The buffer is emptied before step 3 so the confirm entry starts from nothing.
          activity.pinInput.setLength(0);
          activity.showStep(3);
          break;
        case 2:
          // 确认阶段，验证两次输入一致性
          if (input.equals(activity.firstPin)) {
            AppSettings settings = AppDataManager.getInstance(activity).getSettings();
            settings.privacyLock = true; // 启用锁
            settings.privacyLockType = "pin";
            settings.privacyLockPin = input;
            AppDataManager.getInstance(activity).saveSettings(settings);
            AppUtils.showToast(activity, activity.getString(
                R.string.toast_privacy_lock_enabled), false);
            activity.finish();
          } else {
            activity.pinInput.setLength(0);
            activity.updatePinDots(0);
            AppUtils.showToast(activity, activity.getString(
                R.string.toast_pwd_not_match), true); // 密码不匹配
            activity.vibrate(200); // 震动提示
            activity.showStep(2); // 重新设置：回到首次输入
          }
          break;
        case 6:
        case 7:
          // 修改密码或关闭隐私锁时验证旧PIN码
          AppSettings settings = AppDataManager.getInstance(activity).getSettings();
          if (input.equals(settings.privacyLockPin)) {
            if (activity.step == 8) {
              activity.disablePrivacyLock();
            } else {
              activity.showStep(1);
            }
          } else {
            // On a wrong PIN the buffer and dots reset but the step stays, so the user can retry
            // at once.
            activity.pinInput.setLength(0);
            activity.updatePinDots(0);
            AppUtils.showToast(activity, activity.getString(
                R.string.toast_pwd_wrong), true); // 密码错误
            activity.vibrate(300); // 震动提示
          }
          break;
      }
    }
  }

  @Override
  public void onComplete(List<Integer> pattern) {
    // Patterns of fewer than four points are rejected before any step logic runs, and the drawing
    // is cleared for a redraw.
    if (pattern.size() < 4) {
      // 图案点数不足
      activity.patternLock.clearPattern();
      AppUtils.showToast(activity, activity.getString(
          R.string.toast_pattern_min4), true);
      return;
    }
    // Points are joined with commas so sequences compare as strings; for example [1, 12] becomes
    // "1,12" and [11, 2] becomes "11,2", which keeps them apart.
    StringBuilder enteredPattern = new StringBuilder();  // 转换图案为字符串
    for (int val : pattern) {
      if (enteredPattern.length() > 0) enteredPattern.append(",");
      enteredPattern.append(val);
    }
    String input = enteredPattern.toString();
    // Pattern entry handles lock types 3, 4, 6 and 7; with any other type the drawn pattern is
    // ignored and stays on screen.
    switch (PrivacyLockStateHelper.toLockType(activity.step)) {
      case 3:
        // 首次设置，保存图案并进入确认步骤
        activity.firstPattern = input;
        activity.patternLock.clearPattern();
        activity.showStep(5);
        break;
      case 4:
        // 确认阶段，验证图案一致性
        if (input.equals(activity.firstPattern)) {
          AppSettings settings = AppDataManager.getInstance(activity).getSettings();
          settings.privacyLock = true;
          settings.privacyLockType = "pattern";
          // Stores a copy of the point list rather than the joined string, and blanks the PIN so
          // only the pattern is kept for this lock type.
          settings.privacyLockPattern = new ArrayList<>(pattern);
          settings.privacyLockPin = "";
          AppDataManager.getInstance(activity).saveSettings(settings);
          AppUtils.showToast(activity, activity.getString(
              R.string.toast_privacy_lock_enabled), false);
          activity.finish();
        } else {
          // On a mismatch the pattern shows as wrong, and task code 1 clears it after 800 ms.
          // firstPattern is kept, so the user retries the confirmation rather than starting over.
          activity.patternLock.setViewMode(
              PatternLockView.PatternViewMode.WRONG);
          new Handler(Looper.getMainLooper()).postDelayed(
              new PrivacyLockDelayedTask(activity, 1), 800);
          AppUtils.showToast(activity, activity.getString(
              R.string.toast_pwd_not_match), true);
        }
        break;
      case 6:
      case 7:
        // 修改密码或关闭隐私锁时验证旧图案
        StringBuilder savedPattern = new StringBuilder();
        AppSettings settings = AppDataManager.getInstance(activity).getSettings();
        for (int val : settings.privacyLockPattern) {
          if (savedPattern.length() > 0) savedPattern.append(",");
          savedPattern.append(val);
        }
        if (input.equals(savedPattern.toString())) {
          if (activity.step == 8) {
            activity.disablePrivacyLock();
          } else {
            activity.showStep(1);
          }
        } else {
          // On a wrong pattern it is marked wrong and cleared by task code 5 after 800 ms; the
          // step stays so the user can redraw.
          activity.patternLock.setViewMode(
              PatternLockView.PatternViewMode.WRONG);
          new Handler(Looper.getMainLooper()).postDelayed(
              new PrivacyLockDelayedTask(activity, 5), 800);
          AppUtils.showToast(activity, activity.getString(
              R.string.toast_pwd_wrong), true);
          activity.vibrate(300); // 震动提示
        }
        break;
    }
  }

}
