/*
 * Forwards each download that the WebView starts to the owning BrowserActivity's startDownload,
 * passing the URL, user agent, content disposition and MIME type, and drops the content length.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.webkit.DownloadListener;

public final class BrowserDownloadListener implements DownloadListener {
    public final BrowserActivity activity;
    public BrowserDownloadListener(BrowserActivity activity){
        this.activity= activity;
    }
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        activity.startDownload(url, userAgent, contentDisposition, mimetype);
    }
}
