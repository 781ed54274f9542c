/*
 * Tests the browser screen from the app's start: the home search box starts BrowserActivity, which
 * is rebuilt from that intent under an ActivityController. Page events are fed into its WebView's
 * clients by hand through PageShadow, the extended WebView shadow. Results are read back from the
 * activity's views, the shadow and the AppDataManager store. Settings changes reach the browser
 * only after a pause and resume, so tests save settings and then cycle the controller. Actions
 * that wait on the reward ad are tapped with a long idle so that they complete.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ScanActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.fragments.HomeFragment;
import browser.menu.BrowserMenuSheet;

/** The browser screen (issue 5), from the app's start: home box → BrowserActivity and its WebView. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserTest.PageShadow.class)
public class BrowserTest {

    /** Robolectric's WebView, plus the title, progress, stop and find calls it leaves out. */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        /**
         * Returned by getTitle; load clears it at page start and sets it before the title
         * callback, so the browser never reads a stale title mid-load.
         */
        String title;
        /**
         * Read through getProgress. The refresh button stops a page below 100 and reloads it at
         * 100.
         */
        int progress;
        boolean stopped;
        /**
         * The last query passed to findAllAsync; clearMatches resets it to null, which the close
         * checks rely on.
         */
        String found;
        /**
         * Boxed so that null means findNext was never called, while TRUE and FALSE record the
         * direction.
         */
        Boolean nextForward;
        /**
         * Captured so that tests can deliver find results as the engine would.
         */
        WebView.FindListener findListener;

        @Implementation protected String getTitle() { return title; }
        @Implementation protected int getProgress() { return progress; }
        @Implementation protected void stopLoading() { stopped = true; }
        @Implementation protected void setFindListener(WebView.FindListener l) { findListener = l; }
        @Implementation protected void findAllAsync(String s) { found = s; }
        @Implementation protected void findNext(boolean forward) { nextForward = forward; }
        @Implementation protected void clearMatches() { found = null; }
    }

    private MainActivity main;
    /**
     * Drives the browser's lifecycle; pause().resume() makes it reapply saved settings.
     */
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity browser;
    private WebView web;
    /**
     * The shadow extracted from web, used to push history entries, reach the installed clients and
     * read recorded calls.
     */
    private PageShadow page;

    /**
     * Runs before every test so that each starts from AppFlow.newProcess.
     */
    @Before
    public void freshSingletons() {
        AppFlow.newProcess();
    }

    /**
     * The store taken from the application context, so helpers can read it without holding an
     * activity.
     */
    private static AppDataManager data() {
        return AppDataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Read, change, then save. The open browser sees the change only after it resumes again.
     */
    private static void settings(java.util.function.Consumer<AppSettings> change) {
        AppSettings s = data().getSettings();
        change.accept(s);
        data().saveSettings(s);
    }

    /** Starts the app and types into the home search box; shows the browser it opens. */
    private void openFromHome(String typed) {
        main = AppFlow.startToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        EditText box = ((FragmentHomeBinding) home.binding).homeSearchInput;
        box.setText(typed);
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        show(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Checks the intent targets BrowserActivity, then builds and sets up a new controller from it.
     * It replaces controller, browser, web and page, so later calls act on this instance.
     */
    private void show(Intent intent) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        AppFlow.idle();
        browser = controller.get();
        web = browser.webView;
        page = Shadow.extract(web);
    }

    /** What the WebView does for a page: a history entry, start, progress, title, finish. */
    private void load(String url, String title) {
        page.pushEntryToHistory(url);
        page.title = null;
        page.getWebViewClient().onPageStarted(web, url, null);
        page.progress = 50;
        page.getWebChromeClient().onProgressChanged(web, 50);
        page.title = title;
        page.getWebChromeClient().onReceivedTitle(web, title);
        page.progress = 100;
        page.getWebChromeClient().onProgressChanged(web, 100);
        page.getWebViewClient().onPageFinished(web, url);
        AppFlow.idle();
    }

    /**
     * Index 0 is the newest entry.
     */
    private static String historyUrl(int i) {
        return data().getHistory().get(i).url;
    }

    /** Taps a view whose action waits for the reward ad; lets the ad show and close. */
    private static void tap(View v) {
        v.performClick();
        AppFlow.idleFor(5000);
    }

    /**
     * Returns the sheet tagged "browser_menu", or null when the button did not show it.
     */
    private BrowserMenuSheet openMenu(View button) {
        button.performClick();
        AppFlow.idle();
        return (BrowserMenuSheet) browser.getSupportFragmentManager().findFragmentByTag("browser_menu");
    }

    /**
     * Opens a fresh sheet for every row, since a tapped row leaves the sheet it came from.
     */
    private void menuRow(int rowId) {
        tap(openMenu(browser.menuButton).requireView().findViewById(rowId));
    }

    /**
     * The drawable resource id the image view was set from, for comparing icons.
     */
    private int iconRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensAUrlFromTheHomeBoxAndASearchFromTheAddressBarAndRecordsThem() {
        openFromHome("example.com");
        assertEquals("https://example.com", shadowOf(web).getLastLoadedUrl());
        load("https://example.com/", "Example");
        assertEquals("https://example.com/", historyUrl(0));
        assertEquals("Example", data().getHistory().get(0).title);
        // One load updates the history, the last URL and the first saved tab together.
        assertEquals("https://example.com/", data().getLastUrl());
        assertEquals("https://example.com/", data().loadTabs().get(0).url);

        settings(s -> s.searchEngine = "必应");
        controller.pause().resume();
        browser.urlInput.performClick();
        browser.urlInput.setText("猫 和 狗");
        browser.urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The query is escaped with Uri.encode, so spaces become %20 and the Chinese characters
        // are percent-encoded.
        String search = "https://www.bing.com/search?q=" + Uri.encode("猫 和 狗");
        AppFlow.waitUntil(() -> search.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(search, shadowOf(web).getLastLoadedUrl());
        // Submitting drops the address bar's focus.
        assertFalse(browser.urlInput.hasFocus());
        load(search, "猫 和 狗 - 必应");
        assertEquals(search, historyUrl(0));
        assertEquals("https://example.com/", historyUrl(1));

        // A popup request hands the chrome client a Message carrying a WebViewTransport. The
        // client returns true and puts a new WebView in the transport, and that view's first
        // navigation is loaded in the existing page.
        Message open = Message.obtain(new Handler(Looper.getMainLooper()), 0, web.new WebViewTransport());
        assertTrue(page.getWebChromeClient().onCreateWindow(web, false, true, open));
        WebView popup = ((WebView.WebViewTransport) open.obj).getWebView();
        shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, request("https://example.com/new"));
        assertEquals("a new window opens in place", "https://example.com/new", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void historyIsNewestFirstWithoutDuplicatesAtMost100AndNotKeptInIncognito() {
        openFromHome("example.com");
        List<HistoryItem> old = new ArrayList<>();
        // Fills history to its limit of 100 entries, from old/0 at the front to old/99 at the end.
        for (int i = 0; i < 100; i++) {
            HistoryItem h = new HistoryItem();
            h.url = "https://old.example/" + i;
            old.add(h);
        }
        data().saveHistory(old);
        // Reloading old/5 moves it to the front without adding a copy: the size stays 100 and
        // old/99 stays last.
        load("https://old.example/5", "5");
        assertEquals(100, data().getHistory().size());
        assertEquals("https://old.example/5", historyUrl(0));
        assertEquals("https://old.example/99", historyUrl(99));
        // A new URL enters at the front and pushes the last entry out, so old/98 becomes entry 99.
        load("https://new.example/", "new");
        assertEquals(100, data().getHistory().size());
        assertEquals("https://new.example/", historyUrl(0));
        assertEquals("https://old.example/5", historyUrl(1));
        assertEquals("https://old.example/98", historyUrl(99));

        settings(s -> s.incognito = true);
        controller.pause().resume();
        load("https://secret.example/", "secret");
        // In incognito the page adds no history entry, but the last URL is still saved.
        assertEquals("https://new.example/", historyUrl(0));
        assertEquals("https://secret.example/", data().getLastUrl());
    }

    @Test
    public void addressBarFollowsThePageAndATapSelectsTheUrlForEditing() {
        openFromHome("example.com");
        page.pushEntryToHistory("https://example.com/");
        page.getWebViewClient().onPageStarted(web, "https://example.com/", null);
        // The bar shows the URL at page start. The security icon is visible for https and gone for
        // a plain http page, as checked at the end.
        assertEquals("https://example.com/", browser.urlInput.getText().toString());
        assertEquals(View.VISIBLE, browser.securityIcon.getVisibility());
        page.getWebChromeClient().onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, browser.progressIndicator.getVisibility());
        assertEquals(30, browser.progressIndicator.getProgress());
        // While loading, the refresh button shows the stop icon; it switches back after the page
        // finishes.
        assertEquals(R.drawable.ic_browser_stop, iconRes(browser.refreshButton));
        page.title = "Example Domain";
        page.getWebChromeClient().onReceivedTitle(web, "Example Domain");
        assertEquals("Example Domain", browser.urlInput.getText().toString());
        page.getWebChromeClient().onProgressChanged(web, 100);
        page.getWebViewClient().onPageFinished(web, "https://example.com/");
        assertEquals(View.GONE, browser.progressIndicator.getVisibility());
        assertEquals(R.drawable.ic_browser_refresh, iconRes(browser.refreshButton));
        assertEquals("Example Domain", browser.urlInput.getText().toString());

        // A tap focuses the bar, puts the URL back in place of the title and selects all of it for
        // replacing.
        browser.urlInput.performClick();
        assertTrue(browser.urlInput.hasFocus());
        assertEquals("https://example.com/", browser.urlInput.getText().toString());
        assertEquals(0, browser.urlInput.getSelectionStart());
        assertEquals("https://example.com/".length(), browser.urlInput.getSelectionEnd());
        // Title updates while the bar has focus leave the typed text alone. Dropping focus brings
        // back the page's last title.
        page.getWebChromeClient().onReceivedTitle(web, "Other");
        assertEquals("typing is not overwritten", "https://example.com/", browser.urlInput.getText().toString());
        browser.urlInput.clearFocus();
        assertEquals("Example Domain", browser.urlInput.getText().toString());

        page.getWebViewClient().onPageStarted(web, "http://plain.example/", null);
        assertEquals(View.GONE, browser.securityIcon.getVisibility());
    }

    @Test
    public void buttonsWalkHistoryStopOrRefreshOpenTabsAndMenuAndClose() {
        openFromHome("example.com");
        load("https://a.example/", "A");
        // Both arrows are dimmed to 0.4 alpha when they cannot move; after a second page, back is
        // full strength.
        assertEquals(0.4f, browser.backButton.getAlpha(), 0f);
        assertEquals(0.4f, browser.forwardButton.getAlpha(), 0f);
        load("https://b.example/", "B");
        assertEquals(1f, browser.backButton.getAlpha(), 0f);
        browser.backButton.performClick();
        assertEquals("https://a.example/", web.getUrl());
        // The arrows are refreshed on page start, so the test delivers one after going back.
        page.getWebViewClient().onPageStarted(web, "https://a.example/", null);
        assertEquals(0.4f, browser.backButton.getAlpha(), 0f);
        assertEquals(1f, browser.forwardButton.getAlpha(), 0f);
        browser.forwardButton.performClick();
        assertEquals("https://b.example/", web.getUrl());

        // Progress 40 counts as loading, so the tap stops the page. At 100 the same tap reloads
        // exactly once.
        page.progress = 40;
        tap(browser.refreshButton);
        assertTrue(page.stopped);
        page.progress = 100;
        tap(browser.refreshButton);
        assertEquals(1, page.getReloadInvocations());

        browser.tabCountContainer.performClick();
        AppFlow.idle();
        assertNotNull(browser.getSupportFragmentManager().findFragmentByTag("tabs"));
        // The tab count shows a single tab, and both the menu and more buttons open the same menu
        // sheet.
        assertEquals("1", browser.tabCountText.getText().toString());
        assertNotNull(openMenu(browser.menuButton));
        openMenu(browser.menuButton).dismiss();
        AppFlow.idle();
        assertNotNull(openMenu(browser.moreButton));

        browser.homeButton.performClick();
        assertTrue("bottom home finishes", browser.isFinishing());
        // A second browser is built from a url extra so that the top close button can be checked
        // on an unfinished activity.
        show(new Intent(main, BrowserActivity.class).putExtra("url", "https://a.example/"));
        browser.closeButton.performClick();
        assertTrue("top close finishes", browser.isFinishing());
    }

    @Test
    public void bookmarkRowSavesAndRemovesTheBookmarkAndTheSheetFollowsAndCloses() {
        openFromHome("example.com");
        load("https://example.com/", "Example");
        BrowserMenuSheet sheet = openMenu(browser.menuButton);
        // The bookmark row's star is outlined when the page is not saved, and the same row toggles
        // it. A saved page shows the filled star and the bookmarked label.
        assertEquals(R.drawable.ic_star_outline, iconRes(sheet.binding.menuIconBookmark));
        tap(sheet.binding.menuItemBookmark);
        assertEquals("https://example.com/", data().getBookmarks().get(0).url);
        assertEquals("Example", data().getBookmarks().get(0).title);
        assertEquals(browser.getString(R.string.add_bookmark), AppFlow.toastText());

        sheet = openMenu(browser.menuButton);
        assertEquals(R.drawable.ic_star_filled, iconRes(sheet.binding.menuIconBookmark));
        assertEquals(browser.getString(R.string.menu_bookmarked), sheet.binding.menuLabelBookmark.getText().toString());
        tap(sheet.binding.menuItemBookmark);
        assertTrue(data().getBookmarks().isEmpty());
        // Removing a bookmark toasts this fixed text rather than a string resource.
        assertEquals("已取消收藏", AppFlow.toastText());
        sheet = openMenu(browser.menuButton);
        assertEquals(browser.getString(R.string.menu_bookmark), sheet.binding.menuLabelBookmark.getText().toString());

        sheet.requireView().findViewById(R.id.btn_close).performClick();
        AppFlow.idle();
        assertNull(browser.getSupportFragmentManager().findFragmentByTag("browser_menu"));
    }

    @Test
    public void menuRowsOpenScanShareDownloadsAndSettingsAndSaveAScreenshotToPictures() {
        openFromHome("example.com");
        load("https://example.com/", "Example");
        menuRow(R.id.menu_item_scan);
        // Each menu row starts its activity, read here with getNextStartedActivity.
        assertEquals(ScanActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

        menuRow(R.id.menu_item_share);
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        // Share goes through a chooser that wraps an ACTION_SEND intent carrying the page URL as
        // text and its title as subject.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com/", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Example", send.getStringExtra(Intent.EXTRA_SUBJECT));

        menuRow(R.id.menu_item_download);
        Intent downloads = shadowOf(browser).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), downloads.getComponent().getClassName());
        // The download row reopens MainActivity with the "downloads" tab extra, which selects the
        // downloads tab.
        assertEquals("downloads", downloads.getStringExtra("tab"));
        MainActivity again = AppFlow.start(MainActivity.class, downloads);
        assertEquals(R.id.tab_downloads, again.bottomNav.getSelectedItemId());

        menuRow(R.id.menu_item_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

        ContentResolver resolver = browser.getContentResolver();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A stream is registered for the row URI the screenshot insert is expected to return, so
        // the written image can be read back.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        // Robolectric's WebView leaves its frame to the missing engine: give it the size it has on screen.
        web.setRight(320);
        web.setBottom(400);
        menuRow(R.id.menu_item_screenshot);
        // The screenshot is inserted into MediaStore under the Pictures directory with a .png
        // name.
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"));
        assertEquals(browser.getString(R.string.screenshot_saved), AppFlow.toastText());
        // The first two bytes are the start of the standard PNG signature.
        assertEquals((byte) 0x89, png.toByteArray()[0]);
        assertEquals('P', png.toByteArray()[1]);
    }

    @Test
    public void menuRowsSwitchIncognitoPcModeAndNightModeAndOpenTheFindBar() {
        openFromHome("example.com");
        load("https://example.com/", "Example");
        menuRow(R.id.menu_item_incognito);
        assertTrue(data().getSettings().incognito);
        // Turning incognito on stops cookies and disables the cache; turning it off accepts
        // cookies again.
        assertFalse(CookieManager.getInstance().acceptCookie());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertEquals(browser.getString(R.string.private_mode_on), AppFlow.toastText());
        menuRow(R.id.menu_item_incognito);
        assertFalse(data().getSettings().incognito);
        assertTrue(CookieManager.getInstance().acceptCookie());

        menuRow(R.id.menu_item_pc);
        assertTrue(data().getSettings().pcMode);
        // PC mode switches to a desktop user agent and reloads the page once.
        assertTrue(web.getSettings().getUserAgentString().contains("Windows NT"));
        assertEquals(1, page.getReloadInvocations());

        menuRow(R.id.menu_item_night);
        assertTrue(data().getSettings().nightMode);
        // Night mode injects script containing an invert(1) filter, and the menu then shows the
        // night-on icon.
        assertTrue(page.getLastEvaluatedJavascript().contains("invert(1)"));
        BrowserMenuSheet sheet = openMenu(browser.menuButton);
        assertEquals(R.drawable.ic_quick_night_on, iconRes(sheet.binding.menuIconNight));
        sheet.dismiss();
        AppFlow.idle();

        menuRow(R.id.menu_item_find);
        assertEquals(View.VISIBLE, browser.findBar.getVisibility());
        // The find row shows the find bar and focuses its input.
        assertTrue(browser.findInput.hasFocus());
    }

    @Test
    public void findInPageCountsMatchesStepsClosesAndBackClosesItFirst() {
        openFromHome("example.com");
        load("https://a.example/", "A");
        load("https://b.example/", "B");
        menuRow(R.id.menu_item_find);
        browser.findInput.setText("cat");
        // Typing starts a search at once with the text.
        assertEquals("cat", page.found);
        page.findListener.onFindResultReceived(0, 3, true);
        // The engine reports a 0-based match index, and the bar shows it 1-based: index 0 of 3 is
        // "1/3", index 1 is "2/3".
        assertEquals("1/3", browser.findCount.getText().toString());
        browser.findNextButton.performClick();
        assertEquals(Boolean.TRUE, page.nextForward);
        page.findListener.onFindResultReceived(1, 3, true);
        assertEquals("2/3", browser.findCount.getText().toString());
        browser.findPrevButton.performClick();
        assertEquals(Boolean.FALSE, page.nextForward);
        browser.findInput.setText("dog");
        page.findListener.onFindResultReceived(0, 0, false);
        // With no matches the bar shows "0/0".
        assertEquals("0/0", browser.findCount.getText().toString());
        browser.findCloseButton.performClick();
        assertEquals(View.GONE, browser.findBar.getVisibility());
        // Closing the bar hides it and clears the highlighted matches.
        assertNull(page.found);

        menuRow(R.id.menu_item_find);
        browser.findInput.setText("cat");
        // Back closes an open find bar first, emptying its input and staying on b. The next back
        // returns to a, and one more finishes the browser because no history is left.
        browser.onBackPressed();
        assertEquals(View.GONE, browser.findBar.getVisibility());
        assertEquals("", browser.findInput.getText().toString());
        assertEquals("https://b.example/", web.getUrl());
        browser.onBackPressed();
        assertEquals("https://a.example/", web.getUrl());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void longPressOnAnImageSavesItOrCopiesItsLink() {
        openFromHome("example.com");
        load("https://example.com/", "Example");
        String img = "https://example.com/cat.png";
        // The long-press handler reads the WebView's hit test, so an image hit is set up before
        // the click.
        page.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, img));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the long-press list copies the image URL to the clipboard.
        items.performItemClick(null, 1, 1);
        AppFlow.idle();
        ClipboardManager clip = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(img, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(browser.getString(R.string.toast_link_copied), AppFlow.toastText());

        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 0, 0);
        AppFlow.waitUntil(() -> !data().getDownloads().isEmpty());
        DownloadItem item = data().getDownloads().get(0);
        assertEquals(img, item.url);
        assertEquals("图片", item.type);
        assertEquals("image/*", item.mimeType);
    }

    @Test
    public void aPageDownloadIsEnqueuedWithItsHeadersRecordedAndCompleted() {
        openFromHome("example.com");
        load("https://example.com/files", "Files");
        String videos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Videos";
        // The download folder setting points at a subfolder of the public Downloads directory.
        settings(s -> s.downloadPath = videos);
        String url = "https://example.com/f/clip.mp4";
        CookieManager.getInstance().setCookie(url, "sid=42");
        // The file name comes from the Content-Disposition header, and the type comes from the
        // video mime type. The item is stored as downloading before any completion.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "TestAgent/1", "attachment; filename=\"clip.mp4\"", "video/mp4", 1000);
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("开始下载"));
        DownloadItem item = data().getDownloads().get(0);
        assertEquals("clip.mp4", item.fileName);
        assertEquals("视频", item.type);
        assertEquals(videos + "/clip.mp4", item.localPath);
        assertEquals(DownloadItem.STATUS_DOWNLOADING, item.status);
        assertEquals(browser.getString(R.string.toast_selected_text, "clip.mp4"), ShadowToast.getTextOfLatestToast());

        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(item.downloadManagerId);
        List<Pair<String, String>> headers = shadowOf(request).getRequestHeaders();
        // The enqueued request carries the page's cookie for that URL, the user agent given by the
        // WebView and the current page as Referer.
        assertTrue(headers.toString(), headers.contains(Pair.create("Cookie", "sid=42")));
        assertTrue(headers.contains(Pair.create("User-Agent", "TestAgent/1")));
        assertTrue(headers.contains(Pair.create("Referer", "https://example.com/files")));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Videos/clip.mp4"));

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(request).setTotalSize(1000);
        shadowOf(request).setBytesSoFar(1000);
        // The DownloadManager completion broadcast, matched by the stored manager id, marks the
        // item completed with its total bytes and a completion time.
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, item.downloadManagerId));
        AppFlow.idle();
        item = data().getDownloads().get(0);
        assertEquals(DownloadItem.STATUS_COMPLETED, item.status);
        assertEquals(1000, item.totalBytes);
        assertTrue(item.completedAt > 0);

        // A blob: URL cannot be enqueued. It ends with a failure toast and no new download item,
        // so the count stays 1.
        shadowOf(web).getDownloadListener().onDownloadStart("blob:https://example.com/x", "TestAgent/1", null, "video/mp4", 0);
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("下载失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(browser.getString(R.string.no_app_for_media, "")));
        assertEquals(1, data().getDownloads().size());
    }

    @Test
    public void settingsAreReappliedOnResumeAndClosingInIncognitoWipesThePage() {
        openFromHome("example.com");
        load("https://example.com/", "Example");
        WebSettings ws = web.getSettings();
        // Each font-size label is paired with the text zoom percentage it must apply.
        String[][] zoom = {{"小", "85"}, {"中", "100"}, {"大", "115"}, {"特大", "130"}};
        for (String[] z : zoom) {
            settings(s -> s.fontSize = z[0]);
            controller.pause().resume();
            assertEquals(Integer.parseInt(z[1]), ws.getTextZoom());
        }
        settings(s -> {
            s.javascript = false;
            s.noImage = true;
            s.pcMode = true;
            s.nightMode = true;
            s.incognito = true;
        });
        // One resume applies all of these together: scripts off, images blocked, desktop user
        // agent with a single reload, night script, and incognito cookie and cache rules.
        controller.pause().resume();
        assertFalse(ws.getJavaScriptEnabled());
        assertTrue(ws.getBlockNetworkImage());
        assertFalse(ws.getLoadsImagesAutomatically());
        assertTrue(ws.getUserAgentString().contains("Windows NT"));
        assertEquals(1, page.getReloadInvocations());
        assertTrue(page.getLastEvaluatedJavascript().contains("ksb-night"));
        assertFalse(CookieManager.getInstance().acceptCookie());
        assertEquals(WebSettings.LOAD_NO_CACHE, ws.getCacheMode());

        CookieManager.getInstance().setCookie("https://example.com/", "sid=1");
        // Destroying the browser in incognito clears the WebView cache and history and removes
        // every cookie.
        controller.pause().stop().destroy();
        assertTrue(page.wasClearCacheCalled());
        assertTrue(page.wasClearHistoryCalled());
        assertFalse(CookieManager.getInstance().hasCookies());
    }

    @Test
    public void aViewIntentsLinkIsLoadedAndRestorePagesReopensTheLastPage() {
        openFromHome("example.com");
        load("https://example.com/last", "Last");
        // The home button finishes this browser before its lifecycle is ended, so the next
        // browsers start apart from it.
        browser.homeButton.performClick();
        controller.pause().stop().destroy();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/link"))
                .setClass(main, BrowserActivity.class);
        show(view);
        assertEquals("https://example.org/link", shadowOf(web).getLastLoadedUrl());
        // A later VIEW intent delivered to the running browser loads its link too.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/second")));
        assertEquals("https://example.org/second", shadowOf(web).getLastLoadedUrl());
        controller.pause().stop().destroy();

        Intent empty = new Intent(main, BrowserActivity.class);
        show(empty);
        // With restore pages off, an intent with no URL loads nothing. With it on, the last saved
        // URL is loaded.
        assertNull("restore pages is off", shadowOf(web).getLastLoadedUrl());
        controller.pause().stop().destroy();
        settings(s -> s.restorePages = true);
        show(empty);
        assertEquals("https://example.com/last", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A proxy request that answers only getUrl; every other method returns null, which cannot
     * unbox into a primitive return type.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(BrowserTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> "getUrl".equals(m.getName()) ? Uri.parse(url) : null);
    }

    /** Whether the page client empties a request to this URL. */
    private boolean blocks(String url) {
        return page.getWebViewClient().shouldInterceptRequest(web, request(url)) != null;
    }

    @Test
    public void theAdBlockSwitchChangedInSettingsAppliesToTheOpenBrowserOnReturn() throws Exception {
        openFromHome("example.com");
        assertTrue(blocks("https://pos.baidu.com/a.js"));
        assertFalse(blocks("https://example.com/a.js"));
        // The settings switch starts on, so the first tap turns blocking off and the second turns
        // it back on. Each return to the browser must apply the new state before the next check.
        for (boolean on : new boolean[]{false, true}) {
            menuRow(R.id.menu_item_settings);
            ListsFlow.away(browser);
            SettingsActivity settings = AppFlow.next(browser, SettingsActivity.class);
            SettingsFlow.tap(SettingsFlow.row(settings, "ad_block").switchView);
            ListsFlow.back(settings, browser);
            assertEquals(on, blocks("https://pos.baidu.com/a.js"));
        }
    }
}
