/*
 * Shared click handler whose action code decides both what the target is and what to do with it.
 * Codes 0 to 2 cast it to an activity and finish it, 3 flips a settings row's switch, 4 empties
 * the bookmark search box, and 5 forwards a delete press to the PIN keyboard.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import app.adapters.SettingViewHolder;
import app.fragments.BookmarkFragment;

public final class MultiClickListener implements View.OnClickListener {

  public final int action;
  /**
   * Untyped because its real type depends on action; a mismatched pair throws ClassCastException
   * at click time, and codes outside 0 to 5 do nothing.
   */
  public final Object target;

  public MultiClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 退出个人信息界面
        PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) target;
        personalInfoActivity.finish();
        break;
      case 1:
        // 退出设置界面
        SettingsActivity settingsActivity = (SettingsActivity) target;
        settingsActivity.finish();
        break;
      case 2:
        // 退出WebView界面
        WebViewActivity webViewActivity = (WebViewActivity) target;
        webViewActivity.finish();
        break;
      case 3:
        // 切换开关状态
        SettingViewHolder viewHolder = (SettingViewHolder) target;
        viewHolder.switchView.setChecked(!viewHolder.switchView.isChecked());
        break;
      case 4:
        // 清除搜索内容
        BookmarkFragment fragment = (BookmarkFragment) target;
        FragmentBookmarksBinding binding =
            fragment.binding; // 获取布局对象
        // setText("") notifies any TextWatcher attached to the field, so a search filter there
        // sees an empty query; clearFocus then drops focus from the box.
        binding.bookmarksSearchInput.setText("");
        binding.bookmarksSearchInput.clearFocus();
        break;
      case 5:
        // 删除键点击
        PinKeyboardView keyboard = (PinKeyboardView) target;
        PinKeyboardView.onDeleteClicked(keyboard, view);
        break;
    }
  }

}
