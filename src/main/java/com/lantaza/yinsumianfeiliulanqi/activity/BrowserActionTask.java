/*
 * Runs one browser toolbar or menu action against a BrowserActivity, picked by the kind given at
 * construction, by reading and changing the activity's webView, settings, find bar and views. The
 * setting toggles for night mode, desktop mode and incognito flip a field on activity.settings,
 * save the whole settings object through AppDataManager, and only then apply the change, so the
 * stored and live states stay in step. Bookmark toggling reads the full bookmark list, edits it
 * and writes it back. Because it touches views directly, the code that runs this Runnable must run
 * it on the UI thread.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class BrowserActionTask implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 10 each pick a fixed action, and any other value,
     * including negatives, opens the find-in-page bar.
     */
    public final int kind;
    public final BrowserActivity activity;
    public BrowserActionTask(BrowserActivity activity, int kind){
        this.kind= kind;
        this.activity= activity;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                activity.updateNavButtons();
                break;
            case 1:
                // A progress below 100 means the page is still loading, so the same button stops
                // it; at 100 it reloads the page.
                if (activity.webView.getProgress() < 100) {
                    activity.webView.stopLoading();
                } else {
                    activity.webView.reload();
                }
                break;
            case 2:
                Intent downloadsIntent = new Intent(activity, MainActivity.class);
                downloadsIntent.putExtra("tab", "downloads");
                // If MainActivity is already in the task, CLEAR_TOP removes the activities above
                // it and hands it this intent with the "tab" extra, so no second copy is stacked.
                downloadsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(downloadsIntent);
                break;
            case 3:
                try {
                    // The WebView's drawing cache must be on while the bitmap is taken; it is
                    // turned off again right after.
                    activity.webView.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(activity.webView.getDrawingCache());
                    activity.webView.setDrawingCacheEnabled(false);

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    // The RELATIVE_PATH column exists only from Android 10 (API 29), so older
                    // versions store the image at MediaStore's default location.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    }

                    // insert() returns null when the row can't be created, which leads to the
                    // failure toast below.
                    Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                            if (out != null) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                AppUtils.showToast(activity, activity.getString(R.string.screenshot_saved), false);
                            }
                        } catch (IOException e) {
                            AppUtils.showToast(activity, activity.getString(R.string.screenshot_failed), true);
                        }
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.screenshot_failed), true);
                    }
                } catch (Exception e){
                        AppUtils.showToast(activity, activity.getString(R.string.screenshot_failed), true);
                }
                break;
            case 4:
                try {
                    Class<?> scanCls;
                    // The screen class is looked up by name at run time; if it isn't present, a
                    // toast is shown instead of a crash.
                    scanCls = Class.forName("com.lantaza.yinsumianfeiliulanqi.activity.ScanActivity");
                    activity.startActivity(new Intent(activity, scanCls));
                } catch(ClassNotFoundException e) {
                    AppUtils.showToast(activity, "扫一扫功能暂不可用", true);
                }
                break;
            case 5:
                // The order of flip, save, then apply keeps the saved night-mode flag equal to
                // what is on screen.
                activity.settings.nightMode=!activity.settings.nightMode;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                activity.applyNightMode(activity.settings.nightMode);
                break;
            case 6:
                try {
                    Class<?> settingsCls;
                    settingsCls = Class.forName("com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity");
                    activity.startActivity(new Intent(activity, settingsCls));
                } catch(ClassNotFoundException e) {
                    AppUtils.showToast(activity, "设置页面暂不可用", true);
                }
                break;
            case 7:
                // Toggle the bookmark for the current page
                String pageUrl = activity.webView.getUrl();
                String pageTitle = activity.webView.getTitle();
                // With no loaded page (null URL) nothing happens and no toast is shown.
                if (pageUrl != null) {
                    AppDataManager dataManager = AppDataManager.getInstance(activity);
                    List<BookmarkItem> bookmarks = dataManager.getBookmarks();
                    BookmarkItem found = null;
                    // Linear search for an exact URL match; only the first match is removed, so
                    // the tap either deletes that one entry or appends a new one.
                    for (BookmarkItem bookmark : bookmarks) {
                        if (bookmark.url.equals(pageUrl)) { found = bookmark; break; }
                    }
                    if (found != null) {
                        bookmarks.remove(found);
                        dataManager.saveBookmarks(bookmarks);
                        AppUtils.showToast(activity, "已取消收藏", false);
                    } else {
                        BookmarkItem bookmark = new BookmarkItem();
                        // The title may be null; the URL is the only key that matching uses.
                        bookmark.url = pageUrl; bookmark.title = pageTitle; bookmark.addedTime = System.currentTimeMillis();
                        bookmarks.add(bookmark);
                        dataManager.saveBookmarks(bookmarks);
                        AppUtils.showToast(activity, activity.getString(R.string.add_bookmark), false);
                    }
                }
                break;
            case 8:
                activity.settings.pcMode=!activity.settings.pcMode;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                if (activity.settings.pcMode) {
                    // A fixed desktop Chrome-on-Windows user agent string makes sites serve their
                    // desktop layout.
                    activity.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
                } else {
                    // Switching back restores the system's default WebView user agent rather than
                    // a stored earlier value.
                    activity.webView.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(activity));
                }
                // Reload so the server sees the new user agent for the current page.
                activity.webView.reload();
                break;
            case 9:
                String shareUrl = activity.webView.getUrl();
                String shareTitle = activity.webView.getTitle();
                // Sharing needs a URL; the title is added as the subject only when present.
                if (shareUrl != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    if (shareTitle != null) shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)));
                }
                break;
            case 10:
                activity.settings.incognito = !activity.settings.incognito;
                AppDataManager.getInstance(activity).saveSettings(activity.settings);
                if (activity.settings.incognito) {
                    // CookieManager is a process-wide singleton, so this turns cookies off for
                    // every WebView in the app, not just this one.
                    CookieManager.getInstance().setAcceptCookie(false);
                    // LOAD_NO_CACHE loads from the network and skips cached copies.
                    activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    AppUtils.showToast(activity, activity.getString(R.string.private_mode_on), false);
                } else {
                    CookieManager.getInstance().setAcceptCookie(true);
                    activity.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    AppUtils.showToast(activity, activity.getString(R.string.private_mode_off), false);
                }
                break;
            default:
                activity.findBar.setVisibility(View.VISIBLE);
                // In touch mode the field has to be focusable in touch mode before requestFocus()
                // can take effect; the keyboard is then requested for it.
                activity.findInput.setFocusableInTouchMode(true);
                activity.findInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(activity.findInput, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
