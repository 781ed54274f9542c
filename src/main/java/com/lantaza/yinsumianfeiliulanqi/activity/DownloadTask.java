/*
 * Queues one WebView download with the system DownloadManager and records it in the app's download
 * list. It builds the request from the URL, the WebView cookies, the user agent and the referer,
 * then picks a folder under the public Downloads directory from activity.settings.downloadPath and
 * enqueues it. Next it stores a DownloadItem both in AppDataManager's saved list and in the
 * activity's downloads map under the DownloadManager id. Outcomes go to the UI thread through
 * runOnUiThread: a BrowserActionRunnable with the file name on success, or a TaskRunnable with the
 * exception on any failure.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;

import java.util.List;

public final class DownloadTask implements Runnable {
    public final BrowserActivity activity;
    public final String url, contentDisposition, mimeType, userAgent, referer;
    public DownloadTask(BrowserActivity activity, String url, String contentDisposition, String mimeType, String userAgent, String referer) {
        this.activity = activity; this.url = url; this.contentDisposition = contentDisposition;
        this.mimeType = mimeType; this.userAgent = userAgent; this.referer = referer;
    }
    @Override
    public void run() {
        try {
            // The file name is derived from the content disposition and MIME type first, then from
            // the URL.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            // Cookies come from the WebView's cookie store, so downloads that need the page's
            // login session get the same cookies.
            String cookies = CookieManager.getInstance().getCookie(url);
            // Request throws for URLs that aren't http or https; the catch at the end reports
            // that.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            if (!TextUtils.isEmpty(cookies)) request.addRequestHeader("Cookie", cookies);
            if (!TextUtils.isEmpty(userAgent)) request.addRequestHeader("User-Agent", userAgent);
            request.addRequestHeader("Referer", referer);
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 根据设置路径使用 setDestinationInExternalPublicDir
            String pathSetting = activity.settings.downloadPath;
            String relativeSub;
            if (pathSetting == null || pathSetting.isEmpty() || pathSetting.startsWith("content://")) {
                relativeSub = "K速浏览器";
            } else {
                String extRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                // Only paths inside public Downloads are kept, as a relative subpath: with the
                // root at /storage/emulated/0/Download and a setting of
                // /storage/emulated/0/Download/Docs, relativeSub becomes "Docs". Paths elsewhere
                // fall back to the default subfolder.
                relativeSub = pathSetting.startsWith(extRoot) ?
                        pathSetting.substring(extRoot.length()).replaceFirst("^/", "") : "K速浏览器";
            }
            // A setting equal to the Downloads root gives an empty relativeSub, so the file goes
            // straight into Downloads, for example "a.pdf" instead of "Docs/a.pdf".
            String dest = relativeSub.isEmpty() ? fileName : relativeSub + "/" + fileName;
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dest);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Without a DownloadManager service nothing is queued or recorded.
            if (downloadManager != null) {
                long downloadId = downloadManager.enqueue(request);
                // The recorded path is built the same way as the destination, so it points where
                // DownloadManager writes the file.
                String localPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/" + dest;
                String fileType = BrowserActivity.fileCategoryOf(mimeType, fileName);
                DownloadItem item = new DownloadItem(fileName, url);
                item.setMimeType(mimeType);
                item.setLocalPath(localPath);
                item.setFileType(fileType);
                item.setStatus(DownloadItem.STATUS_DOWNLOADING);
                item.downloadTime = System.currentTimeMillis();
                item.downloadManagerId = downloadId;
                AppDataManager dataManager = AppDataManager.getInstance(activity);
                List<DownloadItem> downloads = dataManager.getDownloads();
                // Inserting at index 0 keeps the saved list newest first.
                downloads.add(0, item);
                dataManager.saveDownloads(downloads);
                // The item is stored in downloads, keyed by its DownloadManager id.
                activity.downloads.put(downloadId, item);
                activity.runOnUiThread(new BrowserActionRunnable(activity, fileName, 3));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new TaskRunnable(14, activity, e));
        }
    }
}
