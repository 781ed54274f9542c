/*
 * Forwards WebView loading progress to the activity's progress bar; WebChromeClient reports
 * newProgress from 0 to 100, and it is set as is.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// 进度条更新客户端
public final class WebProgressClient extends WebChromeClient {

  public final WebViewActivity activity;

  public WebProgressClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    activity.progressBar.setProgress(newProgress); // 更新进度条
  }

}
