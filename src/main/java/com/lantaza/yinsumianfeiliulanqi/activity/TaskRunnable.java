/*
 * Packs many deferred actions into one Runnable. taskId picks a case, which casts target and
 * payload to the types it needs and either forwards them to a static helper or does the work
 * inline. The app's own cases do the following: 14 shows a media-app toast with an exception
 * message, 15 and 18 open a stored URL, and 16 binds the scan camera once its provider is ready.
 * 17 turns scanned text into a URL and opens the browser, 19 finds and opens a download, and 20
 * and 21 hand a loaded list to HomeListUpdater.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.google.common.util.concurrent.ListenableFuture;
import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAchieveLevelModel;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.StrategyBuilder;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;

import app.fragments.BookmarkFragment;
import app.fragments.DownloadsFragment;
import app.fragments.HomeListUpdater;
import app.util.DownloadPaths;
import app.util2.AppUtils;

/** Runs one of several tasks, selected by taskId, on the given target and payload. */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the case in run(); the numbers 5 to 13 have no case and fall into the default case.
     */
    public final int taskId;
    public final Object target;
    public final Object payload;

    /**
     * The runtime types of target and payload must match what the case for taskId casts them to. A
     * mismatch only shows up as a ClassCastException when run() executes.
     */
    public TaskRunnable(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any taskId without its own case, including negatives, falls into the default case. That case
        // needs a String target and a JSONArray payload.
        switch (taskId) {
            case 0:
                Threads.a((Runnable) target, (CountDownLatch) payload);
                return;
            case 1:
                AudioSource.h((AudioSource) target, (BufferProvider) payload);
                return;
            case 2:
                AudioSource.d((AudioSource) target, (CallbackToFutureAdapter.Completer) payload);
                return;
            case 3:
                AudioSource.a((AudioSource) target, (AudioSource.AudioSourceCallback) payload);
                return;
            case 4:
                // Here the target is the callback and the payload is the error, not the audio
                // source. Cases 25 and 27 also pass a model as target and a strategy builder as
                // payload.
                AudioSource.l((AudioSource.AudioSourceCallback) target, (Throwable) payload);
                return;
            case 14:
                BrowserActivity activity = (BrowserActivity) target;
                Exception e = (Exception) payload;
                // Fails fast with a NullPointerException on a null target before any work is done.
                // The same pattern appears in the cases below.
                activity.getClass();
                // The exception message fills the string's placeholder and may be null.
                Toast.makeText(activity, activity.getString(R.string.no_app_for_media, new Object[]{e.getMessage()}), Toast.LENGTH_SHORT).show();
                return;
            case 15:
                HistoryActivity historyActivity = (HistoryActivity) target;
                HistoryItem historyItem = (HistoryItem) payload;
                historyActivity.getClass();
                String url = historyItem.url;
                // The stored url is passed on unchanged, with no prefix or encoding added.
                Intent intent = new Intent(historyActivity, BrowserActivity.class);
                intent.putExtra("url", url);
                historyActivity.startActivity(intent);
                return;
            case 16:
                ScanActivity scanActivity = (ScanActivity) target;
                Future future = (ListenableFuture) payload;
                scanActivity.getClass();
                try {
                    // get() blocks the calling thread until the provider future completes, so this
                    // should run only once it is done. On failure the toast is shown,
                    // cameraProvider keeps its previous value and bindCamera() is not called.
                    // Cancellation or any other exception is not caught here.
                    scanActivity.cameraProvider = (ProcessCameraProvider) future.get();
                    scanActivity.bindCamera();
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    AppUtils.showToast(scanActivity, "相机初始化失败", true);
                    return;
                }
            case 17:
                ScanActivity resultActivity = (ScanActivity) target;
                String result = (String) payload;
                resultActivity.getClass();
                if (!result.startsWith("http://") && !result.startsWith("https://")) {
                    if (result.contains(".") && !result.contains(" ")) {
                        result = "https://".concat(result);
                    } else {
                        // Uri.encode escapes spaces and other reserved characters, so the whole
                        // text stays a single query parameter.
                        result = "https://www.baidu.com/s?wd=" + Uri.encode(result);
                    }
                }
                Intent resultIntent = new Intent(resultActivity, BrowserActivity.class);
                resultIntent.putExtra("url", result);
                resultActivity.startActivity(resultIntent);
                // The scan screen is closed so that going back does not return to it.
                resultActivity.finish();
                return;
            case 18:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) target;
                BookmarkItem bookmark = (BookmarkItem) payload;
                bookmarkFragment.getClass();
                // The bookmark's url goes to the fragment's openBrowser without any change.
                bookmarkFragment.openBrowser(bookmark.url);
                return;
            case 19:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                DownloadItem download = (DownloadItem) payload;
                downloadsFragment.getClass();
                // When no type is stored, it is derived from the file name. The media store lookup
                // below depends on this value.
                String type = download.type;
                if (type == null) {
                    type = app.util.FileTexts.typeLabel(download.fileName);
                }
                String mimeType = download.mimeType;
                String path = download.contentUri;
                // Sources are tried in order: the stored content URI, then a localPath that is a
                // content URI or a usable local file, then a media store lookup by file name. The
                // first source that applies is opened.
                if (path != null && !path.isEmpty()) {
                    downloadsFragment.openFile(type, path, mimeType, download);
                    return;
                }
                String localPath = download.localPath;
                if (localPath != null && localPath.startsWith("content://")) {
                    downloadsFragment.openFile(type, localPath, mimeType, download);
                } else if (localPath != null && !localPath.isEmpty() && DownloadPaths.isLocalFilePath(localPath)) {
                    downloadsFragment.openFile(type, localPath, mimeType, download);
                } else {
                    Uri foundUri = null;
                    String fileName = download.fileName;
                    // With no file name there is nothing to look up, and the code goes straight to
                    // the toast.
                    if (fileName != null) {
                        // Look the file up by display name in the media store collection matching its type
                        try {
                            // Any exception in this block, from the context, the resolver or the
                            // query, is swallowed and leaves foundUri null, which leads to the
                            // not-found toast.
                            ContentResolver resolver = downloadsFragment.requireContext().getContentResolver();
                            // Only _id is projected, so column 0 read below is that id.
                            String[] projection = {"_id"};
                            // The file name is bound as a selection argument, so quotes in the
                            // name cannot change the query.
                            String[] selectionArgs = {fileName};
                            // The image, video and audio labels select their own collections. Any
                            // other type uses Downloads on API 29 and later, and the general
                            // external Files collection before that.
                            String baseUri = ("图片".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "视频".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "音频".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : Build.VERSION.SDK_INT >= 29 ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external")).toString();
                            Cursor cursor = resolver.query(Uri.parse(baseUri), projection, "_display_name = ?", selectionArgs, null);
                            // When several rows share the display name, only the first returned
                            // row is used. A null cursor or an empty result leaves the uri null.
                            if (cursor == null || !cursor.moveToFirst()) {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            } else {
                                long id = cursor.getLong(0);
                                cursor.close();
                                // The row id is appended to the same collection URI that was
                                // queried; id 42 gives that collection's URI followed by /42.
                                foundUri = Uri.withAppendedPath(Uri.parse(baseUri), String.valueOf(id));
                            }
                        } catch (Exception e3) {
                        }
                    }
                    if (foundUri != null) {
                        downloadsFragment.openFile(type, foundUri.toString(), mimeType, download);
                        return;
                    }
                    Toast.makeText(downloadsFragment.requireContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after the content-URI or local-path branch above opened the file;
                // every other branch has already returned.
                return;
            case 20:
                HomeListUpdater homeListUpdater = (HomeListUpdater) target;
                List list = (List) payload;
                // applyList runs on the thread that runs this Runnable; ScreenActionRunnable posts
                // it through DataFetcher's handler.
                homeListUpdater.applyList(list);
                return;
            case 21:
                // Same action as case 20.
                HomeListUpdater homeListUpdater2 = (HomeListUpdater) target;
                List list2 = (List) payload;
                homeListUpdater2.applyList(list2);
                return;
            case 22:
                HonorImpl.c((HonorImpl) target, (IGetter) payload);
                return;
            case 23:
                HuaweiImpl.a((HuaweiImpl) target, (IGetter) payload);
                return;
            case 24:
                SolarEngineManager.r((SolarEngineManager) target, (SEAppEndPlayModel) payload);
                return;
            case 25:
                SolarEngineManager.k((SEAppAdButtonClickModel) target, (StrategyBuilder) payload);
                return;
            case 26:
                SolarEngineManager.i0((SolarEngineManager) target, (SEAppGetCoinsModel) payload);
                return;
            case 27:
                SolarEngineManager.j0((SEAppAdShowEndModel) target, (StrategyBuilder) payload);
                return;
            case 28:
                SolarEngineManager.E((SolarEngineManager) target, (SEAppAchieveLevelModel) payload);
                return;
            default:
                SolarEngineManager.a((String) target, (JSONArray) payload);
                return;
        }
    }
}
