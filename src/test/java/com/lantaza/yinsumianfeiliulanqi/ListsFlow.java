/*
 * Drives the app's own screens for Robolectric tests: a fresh start to the main activity, the
 * browser opened from the home search box, page loads, bookmarking, recorded downloads and opening
 * them from the downloads tab. Screen changes are made by hand: the leaving activity is paused and
 * stopped through its ActivityController, the next is started from the intent it sent, and going
 * back finishes the top one and restarts the one under it. After each user action AppFlow.idle()
 * runs the queued work, so callers see settled state. It also builds small file contents and reads
 * view texts.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.data.*;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentDownloadsBinding;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Base64;

import app.adapters.ActionClickListener;
import app.fragments.DownloadsFragment;
import app.fragments.HomeFragment;
import browser.menu.BrowserMenuSheet;

/** The tests' steps through the app's own screens: home search box, browser, menu, downloads. */
final class ListsFlow {
    /** A new start, as in a new process (the stores' singletons would keep an earlier test's data). */
    static MainActivity start() {
        AppFlow.newProcess();
        return AppFlow.startToMain();
    }

    /**
     * The path is appended to the backend_base_url string as given, with no separator added, so
     * tests follow whatever server that resource names.
     */
    static String page(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.backend_base_url) + path;
    }

    /** The address typed into the home search box, Go: the browser opens on it. */
    static BrowserActivity openBrowser(MainActivity main, String url) {
        // The home tab is selected first so that shown(main) returns a HomeFragment; on another
        // tab the cast below would throw.
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        HomeFragment home = (HomeFragment) shown(main);
        FragmentHomeBinding b = (FragmentHomeBinding) home.binding;
        b.homeSearchInput.setText(url);
        // The Go action goes through the same editor-action path a keyboard Go key takes, so the
        // app's own handler starts the browser.
        b.homeSearchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
        return browser(main);
    }

    static BrowserActivity browser(Activity from) {
        // The main activity is paused and stopped before the browser starts, as the system would
        // do when the browser covers it; back() later relies on it being stopped.
        away(from);
        BrowserActivity browser = AppFlow.next(from, BrowserActivity.class);
        // The stand-in WebView reports page loads to the app's client from now on.
        shadowOf(browser.webView).performSuccessfulPageLoadClientCallbacks();
        return browser;
    }

    /** The address typed into the browser's address bar, Go: the page loads. */
    static void load(BrowserActivity browser, String url) {
        browser.urlInput.setText(url);
        browser.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
    }

    /** The menu sheet's bookmark row on the current page. */
    static void bookmark(BrowserActivity browser) {
        browser.moreButton.performClick();
        AppFlow.idle();
        // The tag must match the one the sheet is shown under; otherwise findFragmentByTag returns
        // null and the click throws a NullPointerException.
        BrowserMenuSheet sheet = (BrowserMenuSheet) browser.getSupportFragmentManager().findFragmentByTag("browser_menu");
        sheet.binding.menuItemBookmark.performClick();
        AppFlow.idle();
    }

    /** Downloads (name, type, content) triples; the download manager stand-in completes each. */
    static File[] record(MainActivity main, Object... triples) throws Exception {
        // Example: record(main, "a.png", "image/png", png(), "b.wav", "audio/wav", wav(1)) makes
        // two files; a trailing incomplete triple is dropped because length / 3 rounds down.
        BrowserActivity browser = openBrowser(main, page("hot/1.html"));
        File[] files = new File[triples.length / 3];
        for (int i = 0; i < files.length; i++) {
            byte[] content = (byte[]) triples[3 * i + 2];
            shadowOf(browser.webView).getDownloadListener().onDownloadStart(
                    page("files/" + triples[3 * i]), "ua", null, (String) triples[3 * i + 1], content.length);
            // The listener starts the download; this waits until the browser has put an entry in
            // its downloads map.
            AppFlow.waitUntil(() -> !browser.downloads.isEmpty());
            long id = (Long) browser.downloads.keySet().iterator().next();
            // The id finds the request the shadow DownloadManager recorded, whose destination is
            // where the content is written.
            DownloadManager.Request request = shadowOf((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
            files[i] = new File(shadowOf(request).getDestination().getPath());
            // The destination directory may not exist in the test file system, so it is made
            // before writing.
            files[i].getParentFile().mkdirs();
            Files.write(files[i].toPath(), content);
            // Status and total size are set before the completion broadcast, so anything reading
            // this request after the broadcast finds a finished download of the content's length.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            shadowOf(request).setTotalSize(content.length);
            browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            AppFlow.idle();
        }
        // Returns to the main activity, so callers carry on from there.
        back(browser, main);
        return files;
    }

    static void away(Activity activity) {
        // Pause comes before stop, the order the activity lifecycle requires.
        controller(activity).pause().stop();
    }

    static void back(Activity top, Activity under) {
        top.finish();
        // restart() expects the activity under to be stopped, as away() leaves it.
        controller(under).restart().resume();
        AppFlow.idle();
    }

    private static ActivityController<?> controller(Activity activity) {
        // Reads the private controller field of the activity's Robolectric shadow by reflection;
        // renaming that field would break every screen change here.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    static Fragment tab(MainActivity main, int id) {
        // Clicks the nav item's view rather than setting the selected id, so the tap goes through
        // the click handling a user would trigger.
        main.bottomNav.findViewById(id).performClick();
        AppFlow.idle();
        return shown(main);
    }

    /** The downloads tab, its list hidden: a row throws when made (hidden blank colours, kept blank). */
    static DownloadsFragment downloadsTab(MainActivity main) {
        // Registered before the tab is shown so it sees the view's creation; false means fragments
        // nested in child managers are not reported.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof DownloadsFragment) {
                    ((FragmentDownloadsBinding) ((DownloadsFragment) f).binding).downloadsList.setVisibility(View.GONE);
                    // It unregisters on the first DownloadsFragment, so later downloads views keep
                    // their list.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        return (DownloadsFragment) tab(main, R.id.tab_downloads);
    }

    /** The open listener of the download's row. */
    static void open(DownloadsFragment tab, String fileName) {
        for (Object item : tab.adapter.items) {
            if (((DownloadItem) item).fileName.equals(fileName)) {
                // The listener is called with a null view, so the open action runs without any row
                // view being made.
                new ActionClickListener(3, tab.adapter, item).onClick(null);
                AppFlow.idle();
                return;
            }
        }
        throw new AssertionError(fileName + " is not listed");
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static byte[] png() {
        // A fixed image file's bytes, decoded from Base64 on each call, so every caller gets its
        // own array.
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    }

    /** Silence, 8 kHz mono 16-bit PCM, in a WAV file. */
    static byte[] wav(int seconds) {
        // n is the sample data in bytes: 2 seconds give 32000, a 32044-byte file, and 32036 in the
        // RIFF size field, which counts everything after its first 8 bytes.
        int n = seconds * 16000;
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + n)
                .put("WAVEfmt ".getBytes()).putInt(16).putInt(0x10001).putInt(8000).putInt(16000).putInt(0x100002)
                .put("data".getBytes()).putInt(n).array();
    }

    static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
