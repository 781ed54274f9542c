/*
 * Ties page loading to the browser screen's controls. Each WebView progress update sets the
 * progress indicator, swaps the refresh/stop icon and is forwarded, along with page titles, to an
 * optional listener. A request to open a new window is answered with an off-screen WebView whose
 * first navigation is sent into the original WebView, so a popup never shows apart from the
 * current page view.
 */
package com.lantaza.yinsumianfeiliulanqi.webview;

import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Chrome client of the browser screen: drives the progress bar and the refresh/stop button, passes
 * progress and titles to the listener, and opens new windows (target=_blank, window.open) in the
 * same WebView.
 */
public class KsbWebChromeClient extends WebChromeClient {

    /** 浏览页的进度和标题回调 */
    public interface TitleChangeListener {
        void onProgressChanged(int progress);

        void onTitleChanged(String title);
    }

    public final LinearProgressIndicator progressBar;
    public final ImageView refreshStopButton;
    /**
     * Optional; it stays null until setTitleChangeListener is called, and every callback checks
     * for null before use.
     */
    public TitleChangeListener titleChangeListener;

    public KsbWebChromeClient(LinearProgressIndicator progressBar, ImageView refreshStopButton) {
        this.progressBar = progressBar;
        this.refreshStopButton = refreshStopButton;
    }

    public void setTitleChangeListener(TitleChangeListener listener) {
        this.titleChangeListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // While loading the bar shows and the button stops; at 100 the bar hides and the button
        // reloads.
        boolean loading = newProgress < 100;
        // For example, 60 leaves the bar visible at 60 with the stop icon, while 100 hides the bar
        // and shows the refresh icon.
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        refreshStopButton.setImageResource(loading ? R.drawable.ic_browser_stop : R.drawable.ic_browser_refresh);
        if (titleChangeListener != null) {
            titleChangeListener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleChangeListener != null) {
            titleChangeListener.onTitleChanged(title);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The new window is a throw-away WebView whose first navigation is loaded in this one.
        WebView newWindow = new WebView(view.getContext());
        newWindow.setWebViewClient(new NewWindowClient(view));
        // The message carries a WebViewTransport; setting the new WebView on it and sending the
        // message delivers the window to the WebView that asked for it.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWindow);
        resultMsg.sendToTarget();
        // Returning true tells WebView that a window was created; false would make it drop the
        // request.
        return true;
    }

    /**
     * Client of the throw-away window: its navigation is handed to the browser's WebView.
     */
    public static final class NewWindowClient extends WebViewClient {
        /**
         * The browser's WebView, which receives every URL that the throw-away window tries to
         * open.
         */
        public final WebView target;

        public NewWindowClient(WebView target) {
            this.target = target;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            target.loadUrl(request.getUrl().toString());
            // Returning true stops the throw-away window from loading the URL itself, so it never
            // shows any content.
            return true;
        }
    }
}
