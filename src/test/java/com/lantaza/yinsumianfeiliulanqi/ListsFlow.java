package com.lantaza.yinsumianfeiliulanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import app.fragments.HomeFragment;
import browser.menu.BrowserMenuSheet;

/**
 * Steps of the bookmarks, history and downloads tests, each through the app's own screens: the home
 * search box opens the browser, its address bar loads pages, its menu sheet bookmarks them and its
 * download listener records files.
 */
final class ListsFlow {
    private ListsFlow() {
    }

    /**
     * A new start of the app, as in a new process: the stores' singletons of an earlier test in
     * this sandbox would still hold that test's preferences.
     */
    static MainActivity start() {
        try {
            for (Class<?> type : new Class<?>[] {AppDataManager.class, TabManager.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return AppFlow.startToMain();
    }

    /** A page of the backend stand-in (the app's backend setting). */
    static String page(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.backend_base_url) + path;
    }

    /** Types the address into the home search box and presses Go: the browser opens on it. */
    static BrowserActivity openBrowser(MainActivity main, String url) {
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        HomeFragment home = (HomeFragment) shown(main);
        FragmentHomeBinding b = (FragmentHomeBinding) home.binding;
        b.searchInput.setText(url);
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
        return browser(main);
    }

    /** The browser that the screen started comes over it. */
    static BrowserActivity browser(Activity from) {
        away(from);
        BrowserActivity browser = AppFlow.next(from, BrowserActivity.class);
        // The stand-in WebView reports page start and finish to the app's client from now on.
        shadowOf(browser.webView).performSuccessfulPageLoadClientCallbacks();
        return browser;
    }

    /** Types the address into the browser's address bar and presses Go; the page loads. */
    static void load(BrowserActivity browser, String url) {
        browser.urlInput.setText(url);
        browser.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
    }

    /** The menu sheet's bookmark row on the current page. */
    static void bookmark(BrowserActivity browser) {
        browser.shareButton.performClick();
        AppFlow.idle();
        BrowserMenuSheet sheet = (BrowserMenuSheet) browser.getSupportFragmentManager().findFragmentByTag("browser_menu");
        sheet.binding.item1.performClick();
        AppFlow.idle();
    }

    /**
     * A page link starts a download; the download manager stand-in then writes the file where the
     * request asked and announces the download complete. Returns the written file.
     */
    static File download(BrowserActivity browser, String name, String mime, byte[] content) throws Exception {
        String url = page("files/" + name);
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(url, "ua", null, mime, content.length);
        AppFlow.waitUntil(() -> !browser.downloads.isEmpty());
        long id = (Long) browser.downloads.keySet().iterator().next();
        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        File file = new File(shadowOf(request).getDestination().getPath());
        if (content.length > 0) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            shadowOf(request).setTotalSize(content.length);
        } else {
            shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        }
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppFlow.idle();
        return file;
    }

    /** The screen goes to the background (another screen opens over it). */
    static void away(Activity activity) {
        controller(activity).pause().stop();
    }

    /** The screen on top closes and the one under it comes back. */
    static void back(Activity top, Activity under) {
        top.finish();
        controller(under).restart().resume();
        AppFlow.idle();
    }

    private static ActivityController<?> controller(Activity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Taps a bottom tab; returns the fragment it shows. */
    static Fragment tab(MainActivity main, int id) {
        main.bottomNav.findViewById(id).performClick();
        AppFlow.idle();
        return shown(main);
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The text of the app's latest custom toast. */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }
}
