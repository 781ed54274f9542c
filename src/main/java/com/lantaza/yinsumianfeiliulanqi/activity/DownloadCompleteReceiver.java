/*
 * Handles the download-complete broadcast for the browser screen. It checks the download id
 * against the screen's map of pending downloads, then reads the status, byte counts and local URI
 * from DownloadManager. It writes these into the stored DownloadItem with the same
 * downloadManagerId and saves the whole list. The kind field selects the behaviour: only kind 1
 * does anything, and it expects target to be a BrowserActivity.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;

import java.util.List;

/**
 * A broadcast receiver by kind: 1 is the browser's download-complete receiver, which writes the
 * DownloadManager's outcome into the recorded DownloadItem.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public DownloadCompleteReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1: {
                BrowserActivity activity = (BrowserActivity) target;
                // A broadcast without the extra gives -1, which is then looked up like any other
                // id.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                // Only downloads started from this screen are tracked here.
                DownloadItem started = (DownloadItem) activity.downloads.remove(id);
                // remove() also drops the id from the screen's map, so a repeated broadcast for
                // the same id stops here the second time.
                if (started == null) {
                    return;
                }
                // These defaults stand when the service or the row is missing, so the record is
                // then marked failed with 0 bytes downloaded.
                int status = DownloadManager.STATUS_FAILED;
                long total = 0;
                long done = 0;
                String localUri = null;
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = dm == null ? null : dm.query(new DownloadManager.Query().setFilterById(id));
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                            total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when getColumnIndexOrThrow
                        // throws on a missing column.
                        cursor.close();
                    }
                }
                AppDataManager dataManager = AppDataManager.getInstance(context);
                List<DownloadItem> list = dataManager.getDownloads();
                for (DownloadItem item : list) {
                    if (item.downloadManagerId == id) {
                        // Every status other than successful, including pending or paused, is
                        // stored as failed.
                        item.setStatus(status == DownloadManager.STATUS_SUCCESSFUL
                                ? DownloadItem.STATUS_COMPLETED : DownloadItem.STATUS_FAILED);
                        // An unknown size is reported as -1 and leaves the record's size alone.
                        if (total > 0) {
                            item.setTotalBytes(total);
                        }
                        item.setDownloadedBytes(done);
                        // The completion time is stamped on both success and failure.
                        item.setCompletedAt(System.currentTimeMillis());
                        if (localUri != null) {
                            Uri uri = Uri.parse(localUri);
                            // A file URI is stored as a plain path; any other scheme, such as
                            // content, is kept whole as a content URI.
                            if ("file".equals(uri.getScheme())) {
                                item.setLocalPath(uri.getPath());
                            } else {
                                item.setContentUri(localUri);
                            }
                        }
                        // Stops at the first match, so at most one record with this id is updated.
                        break;
                    }
                }
                // The list is saved even when no record matched, which writes it back unchanged.
                dataManager.saveDownloads(list);
                break;
            }
            default:
                break;
        }
    }
}
