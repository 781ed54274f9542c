/*
 * Hosts one WebView as the browser screen. onCreate binds the layout's views, configures the
 * WebView from the stored AppSettings, and installs the page and chrome clients with this activity
 * as their listener. It then wires the controls to indexed listeners and loads the launch URL. The
 * clients call back into onPageStarted, onPageFinished, onTitleChanged and onSecurityChanged,
 * which update the toolbar through runOnUiThread and record history, the last URL and the active
 * tab's url and title through AppDataManager and TabManager. onResume re-reads the settings,
 * re-applies them, and registers the download-complete receiver that onPause unregisters. The
 * settings field is shared state: onResume and startDownload replace it, and loadUrlOrSearch and
 * onPageFinished read it.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import browser.menu.BrowserMenuListener;
import browser.menu.BrowserMenuSheet;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.data.TabItem;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityBrowserBinding;
import com.lantaza.yinsumianfeiliulanqi.webview.KsbWebChromeClient;
import com.lantaza.yinsumianfeiliulanqi.webview.KsbWebViewClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements all three listener interfaces, so the page client, the chrome client and the menu
 * sheet each report into this activity.
 */
public class BrowserActivity extends BaseActivity
        implements KsbWebViewClient.PageLoadListener,
        KsbWebChromeClient.TitleChangeListener,
        BrowserMenuListener {

    public WebView webView;
    public com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public EditText urlInput;

    public ImageView securityIcon, menuButton, backButton, forwardButton, homeButton, moreButton;
    public View statusBar;

    /**
     * Dims back and forward to 40% opacity when the WebView has no history in that direction; only
     * the alpha changes, so the buttons stay clickable.
     */
    public final void updateNavButtons() {
        backButton.setAlpha(webView.canGoBack() ? 1.0f : 0.4f);
        forwardButton.setAlpha(webView.canGoForward() ? 1.0f : 0.4f);
    }

    public LinearLayout bottomBar;
    public FrameLayout tabCountContainer;
    public TextView tabCountText;
    public AppSettings settings;
    /**
     * While this is true, onPageStarted does not write the page URL into the address field, so
     * text being typed there is kept.
     */
    public boolean urlEditing = false;

    public LinearLayout findBar;
    public EditText findInput;
    public TextView findCount;
    public DownloadCompleteReceiver downloadReceiver;
    public ImageView findPrevButton, findNextButton, findCloseButton;
    public ImageView closeButton, refreshButton;
    public final HashMap downloads = new HashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBrowserBinding b = ActivityBrowserBinding.inflate(getLayoutInflater());
        binding = b;
        setContentView(b.rootView);

        statusBar = b.statusBar;
        closeButton = b.btnBack;
        securityIcon = b.ivSecurity;
        urlInput = b.etUrl;
        refreshButton = b.btnRefresh;
        menuButton = b.btnMenu;
        progressIndicator = b.progressBar;
        webView = b.webView;
        findBar = b.findInPage.rootView;
        findInput = findBar.findViewById(com.lantaza.yinsumianfeiliulanqi.R.id.find_input);
        findCount = findBar.findViewById(com.lantaza.yinsumianfeiliulanqi.R.id.find_count);
        findPrevButton = findBar.findViewById(com.lantaza.yinsumianfeiliulanqi.R.id.find_prev);
        findNextButton = findBar.findViewById(com.lantaza.yinsumianfeiliulanqi.R.id.find_next);
        findCloseButton = findBar.findViewById(com.lantaza.yinsumianfeiliulanqi.R.id.find_close);
        backButton = b.btnNavBack;
        forwardButton = b.btnNavForward;
        homeButton = b.btnNavHome;
        moreButton = b.btnNavMore;
        tabCountContainer = b.btnNavTabs;
        tabCountText = b.tvTabCount;
        bottomBar = b.navBar;

        updateStatusBarForTheme();
        setupInsetsListener(statusBar);
        applyBottomInsetPadding(bottomBar);

        // The first configuration comes from stored settings; onResume re-applies the adjustable
        // subset (JavaScript, text zoom, images, user agent, night mode, incognito) each time the
        // screen returns.
        settings = AppDataManager.getInstance(this).getSettings();
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(settings.javascript);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setAllowFileAccess(false);
        ws.setAllowContentAccess(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // instead of blocking every one.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // These two settings together let page scripts request new windows without a user gesture.
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setTextZoom(textZoomForFontSize(settings.fontSize));
        // noImage both blocks network images and stops automatic image loading, so the two flags
        // are set as a pair, here and in onResume.
        ws.setBlockNetworkImage(settings.noImage);
        ws.setLoadsImagesAutomatically(!settings.noImage);

        // PC mode sends a desktop Chrome-on-Windows user agent; otherwise the platform's default
        // agent is used.
        if (settings.pcMode) {
            ws.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        } else {
            ws.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        }

        // Incognito turns off cookie acceptance in the process-wide CookieManager and bypasses the
        // HTTP cache; onCreate only switches these off, and onResume switches them back on when
        // incognito is off.
        if (settings.incognito) {
            android.webkit.CookieManager.getInstance().setAcceptCookie(false);
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        applyNightMode(settings.nightMode);

        // The page client keeps its own reference to this settings object; onResume replaces that
        // reference with the newly read one.
        KsbWebViewClient webViewClient = new KsbWebViewClient(settings);
        webViewClient.setPageLoadListener(this);
        webView.setWebViewClient(webViewClient);

        // The chrome client is handed the progress bar and refresh button so it can update them
        // itself.
        KsbWebChromeClient chromeClient = new KsbWebChromeClient(progressIndicator, refreshButton);
        chromeClient.setTitleChangeListener(this);
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(new BrowserDownloadListener(this));

        webView.setOnLongClickListener(new ImageLongClickListener(this));

        // Every control shares one listener class and is told apart only by the integer passed
        // with it, 0 to 11 across these views.
        closeButton.setOnClickListener(new BrowserClickListener(this, 0));
        urlInput.setOnClickListener(new BrowserClickListener(this, 1));
        urlInput.setOnFocusChangeListener(new FocusChangeHandler(0, this));
        urlInput.setOnEditorActionListener(new SearchActionListener(0, this));
        refreshButton.setOnClickListener(new BrowserClickListener(this, 2));
        menuButton.setOnClickListener(new BrowserClickListener(this, 3));
        backButton.setOnClickListener(new BrowserClickListener(this, 4));
        forwardButton.setOnClickListener(new BrowserClickListener(this, 5));
        homeButton.setOnClickListener(new BrowserClickListener(this, 6));
        moreButton.setOnClickListener(new BrowserClickListener(this, 7));
        tabCountContainer.setOnClickListener(new BrowserClickListener(this, 8));
        findInput.addTextChangedListener(new TextFilterWatcher(0, this));
        findPrevButton.setOnClickListener(new BrowserClickListener(this, 9));
        findNextButton.setOnClickListener(new BrowserClickListener(this, 10));
        findCloseButton.setOnClickListener(new BrowserClickListener(this, 11));
        webView.setFindListener(new FindResultListener(this));

        int tabCount = TabManager.getInstance().getTabCount();
        // Shows at least 1, so a count of 0 before any tab exists reads as "1".
        tabCountText.setText(String.valueOf(Math.max(tabCount, 1)));

        // A link sent to the app as the default browser comes as the intent's data. With nothing to
        // load, the restore-pages setting reopens the last page.
        String launchUrl = getIntent().getStringExtra("url");
        // The explicit "url" extra takes precedence over the intent's data URI.
        if (launchUrl == null) launchUrl = getIntent().getDataString();
        if (TextUtils.isEmpty(launchUrl) && settings.restorePages) launchUrl = AppDataManager.getInstance(this).getLastUrl();
        // Whether the input was passed in or restored, it goes through loadUrlOrSearch, so a bare
        // term becomes a search.
        if (launchUrl != null && !launchUrl.isEmpty()) {
            loadUrlOrSearch(launchUrl);
        }

        // If TabManager has no active tab after init, one is created for the launch URL, or for
        // Baidu's home page when there was none, and made active so the later page callbacks have
        // a tab to update.
        TabManager tabManager = TabManager.getInstance();
        tabManager.init(this);
        TabItem currentTab = tabManager.getActiveTab();
        if (currentTab == null) {
            String startUrl = launchUrl;
            if (startUrl == null || startUrl.isEmpty()) {
                startUrl = "https://www.baidu.com";
            }
            currentTab = tabManager.createTab(startUrl);
            tabManager.setActiveTab(currentTab.id);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The receiver is created once and reused; only its registration follows the resume and
        // pause cycle.
        if (downloadReceiver == null) {
            downloadReceiver = new DownloadCompleteReceiver(1, this);
        }
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 34 on, registration goes through the DeviceCalls helper; older versions call
        // registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            DeviceCalls.registerSystemReceiver(this, downloadReceiver, filter);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
        AppSettings stored = AppDataManager.getInstance(this).getSettings();
        // This is compared before the settings are overwritten because only a user-agent change
        // triggers a reload: a new agent applies to later requests, not to the page already shown.
        boolean pcModeChanged = stored.pcMode != settings.pcMode;
        settings = stored;
        // The page client reads ad blocking from the settings it holds.
        ((KsbWebViewClient) webView.getWebViewClient()).settings = settings;
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(settings.javascript);
        ws.setTextZoom(textZoomForFontSize(settings.fontSize));
        ws.setBlockNetworkImage(settings.noImage);
        ws.setLoadsImagesAutomatically(!settings.noImage);
        if (settings.pcMode) {
            ws.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        } else {
            ws.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        }
        applyNightMode(settings.nightMode);
        if (settings.incognito) {
            android.webkit.CookieManager.getInstance().setAcceptCookie(false);
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            android.webkit.CookieManager.getInstance().setAcceptCookie(true);
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        if (pcModeChanged) {
            webView.reload();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // the empty catch absorbs.
        if (downloadReceiver != null) {
            try {
                unregisterReceiver(downloadReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the same precedence as onCreate, but does not restore the last page: an intent with
        // no URL leaves the current page as it is.
        String newUrl = intent.getStringExtra("url");
        if (newUrl == null) newUrl = intent.getDataString();
        if (newUrl != null && !newUrl.isEmpty()) {
            loadUrlOrSearch(newUrl);
        }
    }

    /**
     * Maps the font-size setting to a text-zoom percentage. For example, "大" gives 115, so 16px
     * text renders at about 18.4px; any unlisted value stays at 100.
     */
    public static int textZoomForFontSize(String fontSize) {
        switch (fontSize) {
            case "小":
                return 85;
            case "大":
                return 115;
            case "特大":
                return 130;
            default:
                return 100;
        }
    }

    /**
     * Night mode is applied two ways: WebView algorithmic darkening where the platform has it (API
     * 33+), and a CSS invert filter injected into the current document. invert(1) followed by
     * hue-rotate(180deg) flips lightness while keeping hues close to the original. The style
     * carries the id 'ksb-night' so the off branch can find and remove it.
     */
    public final void applyNightMode(boolean night) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            webView.getSettings().setAlgorithmicDarkeningAllowed(night);
        }
        if (night) {
            String css = "var style=document.createElement('style');style.id='ksb-night';"
                    + "style.innerHTML='html{-webkit-filter:invert(1) hue-rotate(180deg)!important;"
                    + "filter:invert(1) hue-rotate(180deg)!important}';"
                    + "document.head.appendChild(style);";
            webView.evaluateJavascript(css, null);
        } else {
            webView.evaluateJavascript("var el=document.getElementById('ksb-night');if(el)el.remove();", null);
        }
    }

    public final void loadUrlOrSearch(String input) {
        // Null, empty or whitespace-only input is ignored, and the current page stays.
        if (input == null || input.trim().isEmpty()) {
            return;
        }
        String text = input.trim();
        String url;
        if (text.startsWith("http://") || text.startsWith("https://")) {
            url = text;
        } else if (text.contains(".") && !text.contains(" ")) {
            url = "https://" + text;
        } else {
            String engine = settings.searchEngine;
            switch (engine) {
                case "搜狗":
                    url = "https://www.sogou.com/web?query=" + Uri.encode(text);
                    break;
                case "360搜索":
                    url = "https://www.so.com/s?q=" + Uri.encode(text);
                    break;
                case "必应":
                    url = "https://www.bing.com/search?q=" + Uri.encode(text);
                    break;
                default:
                    url = "https://www.baidu.com/s?wd=" + Uri.encode(text);
                    break;
            }
        }
        webView.loadUrl(url);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open find bar without navigating: it hides the bar, clears the
        // match highlights, empties the query and hides the keyboard.
        if (findBar.getVisibility() == View.VISIBLE) {
            findBar.setVisibility(View.GONE);
            webView.clearMatches();
            findInput.setText("");
            android.view.inputmethod.InputMethodManager imm =
                    (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View focused = getCurrentFocus();
            if (imm != null && focused != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            return;
        }
        // Next, back steps through WebView history; only when none is left does the dispatcher
        // handle it with its default behaviour.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Incognito sessions clear the cache, including disk files, the back/forward list and all
        // cookies; flush writes the cookie removal to storage.
        if (settings != null && settings.incognito) {
            webView.clearCache(true);
            webView.clearHistory();
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        }
        // Open tabs are saved on every destroy, before the WebView itself is destroyed.
        AppDataManager.getInstance(this).saveTabs(TabManager.getInstance().getAllTabs());
        webView.destroy();
    }

    @Override
    public final void onProgressChanged(int progress) {
        // Toolbar updates are posted with runOnUiThread, which runs the task at once if already on
        // the UI thread and queues it otherwise.
        runOnUiThread(new BrowserActionTask(this, 0));
    }

    @Override
    public final void onPageStarted(String url) {
        updateNavButtons();
        if (!urlEditing) {
            runOnUiThread(new BrowserActionRunnable(this, url, 1));
        }
        // The active tab's url follows each navigation start, so it is current even if the page
        // never finishes loading.
        TabItem tab = TabManager.getInstance().getActiveTab();
        if (tab != null) {
            tab.url = url;
        }
    }

    @Override
    public final void onPageFinished(String url, String title) {
        runOnUiThread(new PageFinishedRunnable(11, this, title, url));
        // History is recorded only outside incognito. Older entries for the same URL are removed
        // first, scanning from the end so that removals don't shift the indices still to be
        // checked. The visit then goes in at index 0, which keeps the list newest first with one
        // entry per URL.
        if (!settings.incognito) {
            AppDataManager appData = AppDataManager.getInstance(this);
            List<HistoryItem> history = appData.getHistory();
            for (int i = history.size() - 1; i >= 0; i--) {
                if (url.equals(history.get(i).url)) {
                    history.remove(i);
                }
            }

            HistoryItem item = new HistoryItem();
            item.url = url;
            item.title = title;
            // Date and time are stored separately using the default locale; HistoryActivity groups
            // by the yyyy-MM-dd date.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            item.date = dateFormat.format(new Date());
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            item.time = timeFormat.format(new Date());
            history.add(0, item);
            // Capped at 100 entries: with 100 stored and a new URL added the list holds 101, and
            // the last, oldest entry is cut off.
            if (history.size() > 100) {
                history = history.subList(0, 100);
            }
            appData.saveHistory(history);
        }
        // Saved after every finished page; onCreate reopens it when restorePages is on and no URL
        // was passed in.
        AppDataManager.getInstance(this).saveLastUrl(url);

        TabItem tab = TabManager.getInstance().getActiveTab();
        if (tab != null) {
            // A null or empty url or title leaves the tab's previous value in place.
            if (url != null && !url.isEmpty()) {
                tab.url = url;
            }
            if (title != null && !title.isEmpty()) {
                tab.title = title;
            }
        }
        AppDataManager.getInstance(this).saveTabs(TabManager.getInstance().getAllTabs());
    }

    @Override
    public final void onTitleChanged(String title) {
        runOnUiThread(new BrowserActionRunnable(this, title, 0));
    }

    @Override
    public final void onSecurityChanged(boolean secure) {
        runOnUiThread(new SecureIconRunnable(3, this, secure));
    }

    /**
     * The sheet reports back through this activity as its BrowserMenuListener. The bookmarked flag
     * is true only on an exact string match between the current URL and a stored bookmark, and
     * false when no page is loaded.
     */
    public final void showBrowserMenu() {
        BrowserMenuSheet menu = new BrowserMenuSheet();
        menu.host = this;
        boolean isBookmarked = false;
        String currentUrl = webView.getUrl();
        if (currentUrl != null) {
            List<BookmarkItem> bookmarks = AppDataManager.getInstance(this).getBookmarks();
            Iterator<BookmarkItem> it = bookmarks.iterator();
            while (it.hasNext()) {
                BookmarkItem bookmark = it.next();
                if (currentUrl.equals(bookmark.url)) {
                    isBookmarked = true;
                    break;
                }
            }
        }
        menu.bookmarked = isBookmarked;
        menu.show(getSupportFragmentManager(), "browser_menu");
    }

    /**
     * Picks a download category from the MIME type's prefix first, then from the file-name
     * extension, matched after lowercasing. For example, a null MIME type with "Clip.MP4" becomes
     * "clip.mp4" and gives "视频"; "application/octet-stream" with "a.png" falls through to the name
     * and gives "图片". Anything unmatched, including both arguments null, returns "文档".
     */
    public static String fileCategoryOf(String mimeType, String fileName) {
        if (mimeType != null) {
            if (mimeType.startsWith("image/")) {
                return "图片";
            }
            if (mimeType.startsWith("video/")) {
                return "视频";
            }
            if (mimeType.startsWith("audio/")) {
                return "音频";
            }
            if (mimeType.startsWith("application/pdf")) {
                return "文档";
            }
            if (mimeType.startsWith("application/msword")) {
                return "文档";
            }
            if (mimeType.startsWith("application/vnd.")) {
                return "文档";
            }
            if (mimeType.startsWith("text/")) {
                return "文档";
            }
        }
        if (fileName != null) {
            String lower = fileName.toLowerCase(Locale.getDefault());
            if (lower.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp|svg)$")) {
                return "图片";
            }
            if (lower.matches(".*\\.(mp4|mkv|avi|mov|flv|wmv|webm)$")) {
                return "视频";
            }
            if (lower.matches(".*\\.(mp3|aac|wav|flac|ogg|m4a)$")) {
                return "音频";
            }
            if (lower.matches(".*\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|txt)$")) {
                return "文档";
            }
        }
        return "文档";
    }

    public final void startDownload(String url, String userAgent, String contentDisposition, String mimetype) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Refreshes the settings field from storage before the download begins.
        settings = AppDataManager.getInstance(this).getSettings();
        // The current page is sent as the referer, or the download URL itself when the WebView
        // reports no URL.
        String referer = webView.getUrl() != null ? webView.getUrl() : url;
        // Each download gets its own new thread running DownloadTask, not the UI thread.
        Thread downloadThread = new Thread(new DownloadTask(this, url, contentDisposition, mimetype, userAgent, referer));
        downloadThread.start();
    }
}
