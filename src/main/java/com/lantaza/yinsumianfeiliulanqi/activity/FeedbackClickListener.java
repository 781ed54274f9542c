/*
 * Routes clicks on the feedback screen by the action code fixed at construction. 0 closes the
 * screen, 1 and 2 switch tabs through selectTab, and any other value submits the form.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.brivatec.gremorelib.outmanager.OutApiProcessor;

import app.util2.AppUtils;

public final class FeedbackClickListener implements View.OnClickListener {

  public final int action;
  public final FeedbackActivity activity;

  public FeedbackClickListener(FeedbackActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 退出意见反馈界面
        activity.finish();
        break;
      case 1:
        // 切换到意见反馈选项卡
        activity.selectTab("\u610f\u89c1\u53cd\u9988");
        break;
      case 2:
        // 切换到投诉选项卡
        activity.selectTab("\u6295\u8bc9");
        break;
      default:
        String content = activity.contentInput.getText().toString().trim();
        String contact = activity.contactInput.getText().toString().trim();
        // Trimming turns whitespace-only content into an empty string, so nothing is sent, no
        // toast shows and the screen stays open; contact may be empty and is passed on as is.
        if (!content.isEmpty()) {
          OutApiProcessor.feedback(content, contact); // 提交反馈
          AppUtils.showToast(activity, activity.getString(
              R.string.toast_feedback_success), false); // 显示成功提示
          activity.finish();
        }
        break;
    }
  }

}
