/*
 * Carries a string from a callback into one of the browser screen's actions: writing the address
 * bar, loading a URL or search, showing selected text, downloading an image, or copying an image
 * link. The string is captured at construction, so each instance serves one action with one text.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.lantaza.yinsumianfeiliulanqi.R;

import app.util2.AppUtils;

/**
 * 浏览页带文本参数的操作：0、1 写入地址栏（0 仅在未编辑时）、2 加载并取消地址栏焦点、
 * 3 提示选中文字、4 下载图片、其他复制图片链接。
 */
public final class BrowserActionRunnable implements Runnable {
    public final int action;

    public final BrowserActivity activity;

    public final String text;

    public BrowserActionRunnable(BrowserActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // urlEditing is set when the user starts editing the address bar
                // (BrowserClickListener action 1). Case 0 therefore never overwrites text being
                // typed, while case 1 always writes.
                if (!activity.urlEditing) {
                    activity.urlInput.setText(text);
                }
                break;
            case 1:
                activity.urlInput.setText(text);
                break;
            case 2:
                // loadUrlOrSearch gets the raw text. Focus is cleared only after the load call,
                // taking the address bar out of typing.
                activity.loadUrlOrSearch(text);
                activity.urlInput.clearFocus();
                break;
            case 3:
                Toast.makeText(activity, activity.getString(R.string.toast_selected_text, text), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // The download reuses the WebView's own user agent string, passes null as the
                // third argument and uses the image wildcard as the MIME type.
                String userAgent = activity.webView.getSettings().getUserAgentString();
                activity.startDownload(text, userAgent, null, "image/*");
                break;
            default:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("图片链接", text));
                    AppUtils.showToast(activity, activity.getString(R.string.toast_link_copied), false);
                }
                break;
        }
    }
}
