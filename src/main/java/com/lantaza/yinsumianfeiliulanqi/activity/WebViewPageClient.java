package com.lantaza.yinsumianfeiliulanqi.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link the user follows inside the WebViewActivity's own WebView and shows the
 * activity's progress bar from page start until page finish.
 */
public final class WebViewPageClient extends WebViewClient {
    public final WebViewActivity activity;
    public WebViewPageClient(WebViewActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing links to an outside browser app; this overload is called only on API 24 and
        // newer.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
