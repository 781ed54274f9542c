package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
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
import app.hotlist.DataFetcher;
import storage.PathUtil;
import app.util2.AppUtils2;

/** Runs one of several tasks, selected by taskId, on the given target and payload. */
public final class TaskRunnable implements Runnable {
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
        final int taskId = this.taskId;
        final Object payload = this.payload;
        final Object target = this.target;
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
                int i = BrowserActivity.DEFAULT_FLAG2;
                // Fails fast with a NullPointerException on a null target before any work is done.
                // The same pattern appears in the cases below.
                activity.getClass();
                // The exception message fills the string's placeholder and may be null.
                Toast.makeText(activity, activity.getString(R.string.no_app_for_media, new Object[]{e.getMessage()}), 0).show();
                return;
            case 15:
                HistoryActivity activity2 = (HistoryActivity) target;
                HistoryItem item = (HistoryItem) payload;
                int i2 = HistoryActivity.DEFAULT_FLAG4;
                activity2.getClass();
                String url = item.url;
                Intent intent = new Intent(activity2, (Class<?>) BrowserActivity.class);
                intent.putExtra("url", url);
                activity2.startActivity(intent);
                return;
            case 16:
                ScanActivity activity3 = (ScanActivity) target;
                Future future = (ListenableFuture) payload;
                int i3 = ScanActivity.DEFAULT_VALUE;
                activity3.getClass();
                try {
                    // get() blocks the calling thread until the provider future completes, so this
                    // should run only once it is done. On failure the toast is shown,
                    // cameraProvider keeps its previous value and bindCamera() is not called.
                    // Cancellation or any other exception is not caught here.
                    activity3.cameraProvider = (ProcessCameraProvider) future.get();
                    activity3.bindCamera();
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    AppUtils2.showToast(activity3, "相机初始化失败", true);
                    return;
                }
            case 17:
                ScanActivity activity4 = (ScanActivity) target;
                String str = (String) payload;
                int i4 = ScanActivity.DEFAULT_VALUE;
                activity4.getClass();
                if (!str.startsWith("http://") && !str.startsWith("https://")) {
                    if (str.contains(".") && !str.contains(" ")) {
                        str = "https://".concat(str);
                    } else {
                        str = "https://www.baidu.com/s?wd=" + Uri.encode(str);
                    }
                }
                Intent intentbaid = new Intent(activity4, (Class<?>) BrowserActivity.class);
                intentbaid.putExtra("url", str);
                activity4.startActivity(intentbaid);
                // The scan screen is closed so that going back does not return to it.
                activity4.finish();
                return;
            case 18:
                BookmarkFragment fragment = (BookmarkFragment) target;
                BookmarkItem item2 = (BookmarkItem) payload;
                int i5 = BookmarkFragment.DEFAULT_ITEM_INDEX;
                fragment.getClass();
                fragment.openBrowser(item2.url);
                return;
            case 19:
                DownloadsFragment fragment2 = (DownloadsFragment) target;
                DownloadItem item3 = (DownloadItem) payload;
                int i6 = DownloadsFragment.DEFAULT_FILTER_INDEX;
                fragment2.getClass();
                // When no type is stored, it is derived from the file name. The media store lookup
                // below depends on this value.
                String type = item3.type;
                if (type == null) {
                    type = app.util.FileTexts.typeLabel(item3.fileName);
                }
                String mimeType = item3.mimeType;
                String path = item3.contentUri;
                if (path != null && !path.isEmpty()) {
                    fragment2.openFile(type, path, mimeType, item3);
                    return;
                }
                String str2 = item3.localPath;
                if (str2 != null && str2.startsWith("content://")) {
                    fragment2.openFile(type, str2, mimeType, item3);
                } else if (str2 != null && !str2.isEmpty() && PathUtil.isLocalFilePath(str2)) {
                    fragment2.openFile(type, str2, mimeType, item3);
                } else {
                    Uri uriFindUriByFileName = null;
                    String str3 = item3.fileName;
                    // With no file name there is nothing to look up, and the code goes straight to
                    // the toast.
                    if (str3 != null) {
                        // Look the file up by display name in the media store collection matching its type
                        try {
                            ContentResolver resolver = fragment2.requireContext().getContentResolver();
                            // Only _id is projected, so column 0 read below is that id.
                            String[] strArr = {"_id"};
                            String[] strArr2 = {str3};
                            // The image, video and audio labels select their own collections. Any
                            // other type uses Downloads on API 29 and later, and the general
                            // external Files collection before that.
                            String baseUri = ("图片".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "视频".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "音频".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : Build.VERSION.SDK_INT >= 29 ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external")).toString();
                            Cursor cursorQuery = resolver.query(Uri.parse(baseUri), strArr, "_display_name = ?", strArr2, null);
                            // When several rows share the display name, only the first returned
                            // row is used. A null cursor or an empty result leaves the uri null.
                            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                                if (cursorQuery != null) {
                                    cursorQuery.close();
                                }
                            } else {
                                long j = cursorQuery.getLong(0);
                                cursorQuery.close();
                                uriFindUriByFileName = Uri.withAppendedPath(Uri.parse(baseUri), String.valueOf(j));
                            }
                        } catch (Exception e3) {
                        }
                    }
                    if (uriFindUriByFileName != null) {
                        fragment2.openFile(type, uriFindUriByFileName.toString(), mimeType, item3);
                        return;
                    }
                    Toast.makeText(fragment2.requireContext(), R.string.file_not_found, 0).show();
                    return;
                }
                return;
            case 20:
                HomeListUpdater homeListUpdater = (HomeListUpdater) target;
                List list = (List) payload;
                Handler handler = DataFetcher.handler;
                homeListUpdater.applyList(list);
                return;
            case 21:
                // Same action as case 20.
                HomeListUpdater homeListUpdater2 = (HomeListUpdater) target;
                List list2 = (List) payload;
                Handler handler2 = DataFetcher.handler;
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
