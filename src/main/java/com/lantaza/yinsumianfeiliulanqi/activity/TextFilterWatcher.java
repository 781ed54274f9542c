/*
 * Reacts to edits in three text fields, chosen by mode, with target cast to match. Mode 0 runs
 * in-page find on a BrowserActivity's WebView, mode 1 updates the feedback form's counter and
 * submit button, and mode 2 filters a BookmarkFragment's bookmarks. All work happens in
 * afterTextChanged; the other two callbacks are empty.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;

import app.fragments.BookmarkFragment;

import java.util.ArrayList;
import java.util.List;

public final class TextFilterWatcher implements TextWatcher {

  public final int mode;
  public final Object target;

  public TextFilterWatcher(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable editable) {
    switch (mode) {
      case 0:
        // 浏览器页内查找
        String query = editable.toString();
        BrowserActivity browser = (BrowserActivity) target;
        if (!query.isEmpty()) {
          // findAllAsync returns at once; match counts arrive later through the WebView's find
          // listener, if one is set.
          browser.webView.findAllAsync(query); // 搜索关键词
          browser.findCount.setVisibility(View.VISIBLE); // 显示计数面板
        } else {
          browser.webView.clearMatches(); // 清除搜索结果
          browser.findCount.setVisibility(View.GONE); // 隐藏计数面板
        }
        break;
      case 1:
        // 反馈内容输入监听
        FeedbackActivity feedback = (FeedbackActivity) target;
        // The counter shows the length against a fixed 500; for example, 12 characters gives
        // "12/500". Any non-empty text, even only spaces, enables submit, though the feedback
        // click handler trims it and may still send nothing.
        int length = editable.length(); // 获取内容长度
        feedback.contentCounter.setText(length + "/500"); // 更新计数
        feedback.submitButton.setEnabled(length > 0); // 控制提交按钮状态
        feedback.submitButton.setAlpha(length > 0 ? 1.0f : 0.5f);
        feedback.submitButton.setBackgroundResource(length > 0 ?
            R.drawable.bg_submit_btn_enabled : R.drawable.bg_submit_btn_disabled);
        break;
      case 2:
        // 书签搜索
        String queryText = editable.toString().toLowerCase();
        BookmarkFragment fragment = (BookmarkFragment) target;
        FragmentBookmarksBinding binding = fragment.binding;
        binding.bookmarksSearchClear.setVisibility(queryText.isEmpty() ?
            View.GONE : View.VISIBLE); // 显示/隐藏图标
        if (queryText.isEmpty()) {
          // 关键词为空，显示全部书签
          fragment.adapter.setItems(fragment.bookmarks);
          fragment.updateViewState(fragment.bookmarks.isEmpty(), false);
        } else {
          // 过滤匹配的书签
          List<BookmarkItem> filtered = new ArrayList<>();
          for (BookmarkItem item : fragment.bookmarks) {
            // A null title or url counts as empty, so such an item can match only through its
            // other field.
            String title = item.title != null ? item.title.toLowerCase() : "";
            String url = item.url != null ? item.url.toLowerCase() : "";
            if (title.contains(queryText) || url.contains(queryText)) {
              filtered.add(item);
            }
          }
          // 更新适配器数据
          fragment.adapter.setItems(filtered);
          fragment.updateViewState(filtered.isEmpty(), true);
        }
        break;
    }
  }

}
