package com.lantaza.yinsumianfeiliulanqi.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;

import java.io.ByteArrayInputStream;

/**
 * Page client of the browser screen. Links load in the same WebView (the default); page start and
 * finish, and whether the page is HTTPS, go to the listener. With ad blocking on, requests to the
 * ad hosts below get an empty answer.
 */
public class KsbWebViewClient extends WebViewClient {

    /** 浏览页的页面加载回调 */
    public interface PageLoadListener {
        void onPageStarted(String url);

        void onPageFinished(String url, String title);

        void onSecurityChanged(boolean secure);
    }

    /**
     * Matched against request hosts either by exact name or as a dot-separated suffix.
     */
    private static final String[] AD_HOSTS = {
            "doubleclick.net", "googlesyndication.com", "googleadservices.com",
            "pos.baidu.com", "cpro.baidu.com"
    };

    /**
     * Read on every request, so a change to adBlock applies from the next request without
     * rebuilding the client.
     */
    public AppSettings settings;
    public PageLoadListener pageLoadListener;

    public KsbWebViewClient(AppSettings settings) {
        this.settings = settings;
    }

    public void setPageLoadListener(PageLoadListener listener) {
        this.pageLoadListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted(url);
            pageLoadListener.onSecurityChanged(url != null && url.startsWith("https://"));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished(url, view.getTitle());
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A URL without a host, such as an opaque data: URL, gives null and is never blocked.
        String host = request.getUrl().getHost();
        if (settings.adBlock && host != null) {
            // With an entry x.com, the hosts x.com and a.x.com are blocked but notx.com is not,
            // because the suffix check needs the leading dot.
            for (String adHost : AD_HOSTS) {
                // The host itself or any of its subdomains.
                if (host.equals(adHost) || host.endsWith("." + adHost)) {
                    // An empty text/plain body answers the request with no network call, so the
                    // page gets a blank resource instead of the ad.
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
