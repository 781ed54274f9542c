/*
 * Bundles small UI and loading actions for several screens into one Runnable. The action is chosen
 * by kind, and target is cast to the screen or updater that kind belongs to. Cases 12 and 13 read
 * a list on whatever thread runs them and post a TaskRunnable to DataFetcher's handler, so
 * HomeListUpdater applies the list there. The other cases touch views and need the UI thread. An
 * unknown kind does nothing, but a kind paired with the wrong target type fails on the cast.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

/**
 * A Runnable by kind, posted or handed on by the app's screens:
 * 9 clears the app-lock gate's wrong pattern, 10 asks to clear the history, 11 shows the image
 * info card, 12 and 13 load the home hot-search list and the news list on a worker thread.
 */
public final class ScreenActionRunnable implements Runnable {
    /**
     * Picks the case in run(); only 9 to 13 act.
     */
    public final int kind;
    /**
     * Must be of the type the chosen case casts it to.
     */
    public final Object target;

    public ScreenActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                // 应用锁：错误图案显示片刻后清除，恢复可绘制
                AppLockGateActivity activity = (AppLockGateActivity) target;
                activity.patternLock.clearPattern();
                break;
            }
            case 10: {
                // 清空历史记录：先弹出确认框，确认后由 HistoryClearConfirmListener 清空
                HistoryActivity activity = (HistoryActivity) target;
                app.dialog.ConfirmDialogFragment.newInstance(
                        activity.getString(com.lantaza.yinsumianfeiliulanqi.R.string.history_clear_title),
                        activity.getString(com.lantaza.yinsumianfeiliulanqi.R.string.history_clear_message),
                        new HistoryClearConfirmListener(activity))
                        .show(activity.getSupportFragmentManager(), "clear_history");
                break;
            }
            case 11: {
                // 图片信息卡（大小、时间、路径）：已显示时再点一次收起
                ImageViewerActivity activity = (ImageViewerActivity) target;
                if (activity.infoCard.getVisibility() == android.view.View.VISIBLE) {
                    activity.infoCard.setVisibility(android.view.View.GONE);
                    break;
                }
                java.io.File file = new java.io.File(activity.filePath);
                // File.length and lastModified return 0 for a missing file, so without the lookup
                // below the card would show a zero size and the epoch time.
                long size = file.length();
                long time = file.lastModified();
                // A file this app cannot reach is described by its content URI's own columns.
                if (!file.exists() && activity.contentUri != null && activity.contentUri.startsWith("content://")) {
                    try (android.database.Cursor cursor = activity.getContentResolver().query(android.net.Uri.parse(activity.contentUri), null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            // getColumnIndex returns -1 when the provider lacks a column, and then
                            // the file-based value is kept.
                            int sizeIndex = cursor.getColumnIndex("_size");
                            int timeIndex = cursor.getColumnIndex("date_modified");
                            if (sizeIndex >= 0) {
                                size = cursor.getLong(sizeIndex);
                            }
                            if (timeIndex >= 0) {
                                // date_modified is stored in seconds, so it is scaled to the
                                // milliseconds Date expects; a value of 60 becomes 60000 ms.
                                time = cursor.getLong(timeIndex) * 1000L;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Any failure of the query, including a missing provider, is swallowed, and the
                // card still shows the values gathered so far.
                activity.sizeView.setText(app.util.FileTexts.sizeText(size));
                // Formatted to the minute in the device's default locale.
                activity.timeView.setText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(time)));
                activity.pathView.setText(activity.filePath);
                activity.infoCard.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 12: {
                // 热搜榜：工作线程读取，经 TaskRunnable case 20 回到主线程
                app.fragments.HomeListUpdater updater = (app.fragments.HomeListUpdater) target;
                // The list is read inline on the thread running this Runnable. Only the result
                // crosses threads, through the handler post.
                java.util.List list = app.hotlist.DataFetcher.loadHotSearch(updater.home.getContext());
                app.hotlist.DataFetcher.handler.post(new TaskRunnable(20, updater, list));
                break;
            }
            case 13: {
                // 新闻列表：工作线程读取，经 TaskRunnable case 21 回到主线程
                app.fragments.HomeListUpdater updater = (app.fragments.HomeListUpdater) target;
                java.util.List list = app.hotlist.DataFetcher.loadNews(updater.home.getContext());
                app.hotlist.DataFetcher.handler.post(new TaskRunnable(21, updater, list));
                break;
            }
            default:
                break;
        }
    }
}
