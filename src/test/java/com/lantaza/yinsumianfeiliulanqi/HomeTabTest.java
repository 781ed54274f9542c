/*
 * Checks the Home tab of a MainActivity started in a new process with one tab already open.
 * start() runs before each test, and MainTracker keeps the main field on the newest MainActivity.
 * home() and binding() look the fragment up on every call, so tests keep working after night mode
 * recreates the screen. search() and browserUrl() turn typed text into the url extra of the
 * started BrowserActivity, while the tile, list and tabs helpers tap views and idle the looper
 * before checking what was started or saved.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lantaza.yinsumianfeiliulanqi.AppFlow.row;
import static com.lantaza.yinsumianfeiliulanqi.AppFlow.started;
import static com.lantaza.yinsumianfeiliulanqi.AppFlow.toastText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.PrivacyLockActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ScanActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ActivityTracker;
import app.adapters.NewsItem;
import app.adapters.HotSearchItem;
import app.fragments.HomeFragment;
import backend.BackendServer;
import browser.menu.TabsDialog;

/**
 * The Home tab from the app's start: the search box, the eight tiles, the hot-search and news
 * lists from the backend stand-in, the tabs dialog and the header ad.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Replaced by MainTracker whenever the main screen is created anew.
     */
    private MainActivity main;

    @Before
    public void start() {
        AppFlow.newProcess();
        // Made before the main screen starts, so that screen counts one open tab.
        TabManager.getInstance().createTab("http://127.0.0.1:8765/hot/1.html");
        main = AppFlow.startToMain();
        // Night mode recreates the main screen: follow the new one
        main.getApplication().registerActivityLifecycleCallbacks(new MainTracker());
    }

    /** Follows the main screen when it is created anew. */
    private final class MainTracker extends ActivityTracker {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            // Only MainActivity instances replace main; other activities started by taps are
            // ignored.
            if (activity instanceof MainActivity) {
                main = (MainActivity) activity;
            }
        }
    }

    private HomeFragment home() {
        // Looked up on every call, never cached, so it finds the fragment of a recreated screen.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private FragmentHomeBinding binding() {
        return home().binding;
    }

    private String browserUrl(Activity from) {
        // The url extra of the BrowserActivity this screen started, taken through AppFlow.started.
        return started(from, BrowserActivity.class).getStringExtra("url");
    }

    private String search(String typed) {
        binding().homeSearchInput.setText(typed);
        // IME_ACTION_GO is the editor action the search box answers.
        binding().homeSearchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        return browserUrl(main);
    }

    @Test
    public void searchBoxOpensUrlsAndSearchesWithTheEngineOfTheSettings() {
        assertEquals("https://example.com/a", search("example.com/a"));
        assertEquals("http://127.0.0.1:8765/news/1.html", search(" http://127.0.0.1:8765/news/1.html "));
        assertEquals("https://www.baidu.com/s?wd=%E5%A4%A9%E6%B0%94%20a%26b", search("天气 a&b"));

        AppSettings settings = AppDataManager.getInstance(main).getSettings();
        // Saving another engine changes the query URL of the next search.
        settings.searchEngine = "必应";
        AppDataManager.getInstance(main).saveSettings(settings);
        assertEquals("https://www.bing.com/search?q=%E5%A4%A9%E6%B0%94", search("天气"));

        // Enter from a hardware keyboard searches as well
        binding().homeSearchInput.setText("hello");
        binding().homeSearchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("https://www.bing.com/search?q=hello", browserUrl(main));

        // Blank input only toasts search_hint and starts nothing.
        binding().homeSearchInput.setText("   ");
        binding().homeSearchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
        assertEquals(main.getString(R.string.search_hint), toastText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private void tapTile(int index) {
        binding().homeQuickGrid.getChildAt(index).performClick();
        AppFlow.idle();
    }

    private int tileStartColor(int index) {
        View circle = binding().homeQuickGrid.getChildAt(index).findViewById(R.id.fl_icon_bg);
        // Reads the first colour of the icon circle's gradient, which changes with the incognito
        // state.
        return ((GradientDrawable) circle.getBackground()).getColors()[0];
    }

    @Test
    public void eachTileOpensItsScreenTabOrSetting() {
        assertEquals(8, binding().homeQuickGrid.getChildCount());
        for (int i = 0; i < 8; i++) {
            View tile = binding().homeQuickGrid.getChildAt(i);
            assertTrue(((TextView) tile.findViewById(R.id.tv_label)).getText().length() > 0);
            assertNotNull(((ImageView) tile.findViewById(R.id.ivIcon)).getDrawable());
        }
        // Tiles are the grid's children in order: 0 scan, 2 history, 6 privacy lock, 7 settings, 4
        // incognito, 5 night mode, 1 bookmarks tab and 3 downloads tab.
        tapTile(0);
        started(main, ScanActivity.class);
        tapTile(2);
        started(main, HistoryActivity.class);
        tapTile(6);
        started(main, PrivacyLockActivity.class);
        tapTile(7);
        started(main, SettingsActivity.class);

        // Incognito: saved, toasted, and the tile redrawn in its "on" colours; then off again
        int off = tileStartColor(4);
        tapTile(4);
        assertTrue(AppDataManager.getInstance(main).getSettings().incognito);
        assertEquals(main.getString(R.string.incognito_on), toastText());
        assertEquals(ContextCompat.getColor(main, 2131099970), tileStartColor(4));
        tapTile(4);
        assertFalse(AppDataManager.getInstance(main).getSettings().incognito);
        assertEquals(main.getString(R.string.incognito_off), toastText());
        assertEquals(off, tileStartColor(4));

        // Night mode: saved and applied to the app, then back to day
        tapTile(5);
        assertTrue(AppDataManager.getInstance(main).getSettings().nightMode);
        // Setting the default night mode recreates the screen; MainTracker then moves main, and
        // binding() reads the new fragment.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        tapTile(5);
        assertFalse(AppDataManager.getInstance(main).getSettings().nightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        tapTile(1);
        assertEquals(R.id.tab_bookmarks, main.bottomNav.getSelectedItemId());
        // Tile 1 moved to bookmarks, so the test returns home to reach tile 3 on the grid.
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        tapTile(3);
        assertEquals(R.id.tab_downloads, main.bottomNav.getSelectedItemId());
    }

    @Test
    public void listsLoadFromTheBackendSwitchByTheirLabelsAndOpenTheirRows() {
        // The returned server's request log counts each list load.
        BackendServer backend = AppFlow.backend();
        // The lists load asynchronously, so the test waits for both.
        AppFlow.waitUntil(() -> !home().hotSearchItems.isEmpty() && !home().newsAdapter.items.isEmpty());
        // The backend data gives 10 hot-search items and 7 news items.
        assertEquals(10, home().hotSearchItems.size());
        assertEquals(7, home().newsAdapter.items.size());
        HotSearchItem first = (HotSearchItem) home().hotSearchItems.get(0);
        assertEquals("多地迎来今冬首场降雪", first.title);
        assertEquals("498.2万", first.heat);

        // The hot list shows first; a row opens its URL, a row without one searches its title
        assertEquals(View.VISIBLE, binding().rvHotSearch.getVisibility());
        assertEquals(View.GONE, binding().rvNews.getVisibility());
        row(binding().rvHotSearch, 0).performClick();
        assertEquals(first.url, browserUrl(main));
        // Item 3 has no url, so its row searches its title, encoded with Uri.encode.
        HotSearchItem noUrl = (HotSearchItem) home().hotSearchItems.get(3);
        row(binding().rvHotSearch, 3).performClick();
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode(noUrl.title), browserUrl(main));

        // The news label shows the news list and takes the highlight
        binding().homeTabNews.performClick();
        assertEquals(View.GONE, binding().rvHotSearch.getVisibility());
        assertEquals(View.VISIBLE, binding().rvNews.getVisibility());
        assertEquals(ContextCompat.getColor(main, R.color.primary), binding().homeTabNews.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.text_secondary), binding().homeTabHot.getCurrentTextColor());
        // The indicator slides to the news label's left edge, within half a pixel.
        assertEquals(binding().homeTabNews.getLeft(), binding().homeTabIndicator.getTranslationX(), 0.5f);
        NewsItem news = (NewsItem) home().newsAdapter.items.get(0);
        assertEquals("天气资讯", news.label);
        row(binding().rvNews, 0).performClick();
        assertEquals(news.url, browserUrl(main));
        // A news row without a URL opens nothing
        row(binding().rvNews, 6).performClick();
        AppFlow.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        binding().homeTabHot.performClick();
        assertEquals(View.VISIBLE, binding().rvHotSearch.getVisibility());
        assertEquals(ContextCompat.getColor(main, R.color.primary), binding().homeTabHot.getCurrentTextColor());
        assertEquals(0f, binding().homeTabIndicator.getTranslationX(), 0f);

        // Refresh: the logo turns once and both lists are fetched again
        int hot = backend.getRequests("/hot.json").size();
        int newsLoads = backend.getRequests("/news.json").size();
        binding().homeRefresh.performClick();
        AppFlow.waitUntil(() -> backend.getRequests("/hot.json").size() > hot
                && backend.getRequests("/news.json").size() > newsLoads);
        // 600 ms lets the logo's turn finish at 360 degrees.
        AppFlow.idleFor(600);
        assertEquals(360f, binding().homeRefreshIcon.getRotation(), 0.01f);
        assertEquals(hot + 1, backend.getRequests("/hot.json").size());
        assertEquals(newsLoads + 1, backend.getRequests("/news.json").size());
    }

    @Test
    public void aRefreshThatFailsKeepsTheHotList() throws Exception {
        BackendServer backend = AppFlow.backend();
        AppFlow.waitUntil(() -> !home().hotSearchItems.isEmpty() && !home().newsAdapter.items.isEmpty());
        // The hot count before the failing refresh shows when the list was asked for again.
        int hot = backend.getRequests("/hot.json").size();
        // The server answers 404 for the lists
        System.setProperty("backend.data", java.nio.file.Files.createTempDirectory("empty").toString());
        try {
            binding().homeRefresh.performClick();
            // The news list empties on a failed load; the hot list keeps what it showed
            AppFlow.waitUntil(() -> backend.getRequests("/hot.json").size() > hot && home().newsAdapter.items.isEmpty());
            // The waits see the requests, but the failed hot result may land later; 20 rounds of
            // sleep and idle let it arrive before the counts are checked.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(10);
                AppFlow.idle();
            }
        } finally {
            AppFlow.backend();
        }
        // Both the item list and the adapter still hold the 10 items from before the refresh.
        assertEquals(10, home().hotSearchItems.size());
        assertEquals(10, binding().rvHotSearch.getAdapter().getItemCount());
    }

    private TabsDialog openTabs() {
        // The button adds the dialog as a child fragment tagged home_tabs.
        binding().homeTabsButton.performClick();
        AppFlow.idle();
        TabsDialog dialog = (TabsDialog) home().getChildFragmentManager().findFragmentByTag("home_tabs");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void tabsDialogSwitchesToATabAndClosesTabs() {
        TabManager tabs = TabManager.getInstance();
        String second = "http://127.0.0.1:8765/news/2.html";
        // With the tab from start(), three tabs are open.
        tabs.createTab(second);
        tabs.createTab("http://127.0.0.1:8765/news/3.html");
        // Leaving home and coming back rebuilds the tab, so its counter reads the new count of 3.
        main.bottomNav.setSelectedItemId(R.id.tab_profile);
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        assertEquals("3", binding().homeTabCount.getText().toString());

        TabsDialog dialog = openTabs();
        assertEquals(String.format(main.getString(R.string.tabs_dialog_title), 3), dialog.binding.tvTitle.getText().toString());
        // Row 1 is the second tab: it opens in the browser, becomes active, and the dialog closes.
        row(dialog.binding.rvTabs, 1).performClick();
        AppFlow.idle();
        assertEquals(second, browserUrl(main));
        assertEquals(second, tabs.getActiveTab().url);
        assertFalse(dialog.isAdded());

        dialog = openTabs();
        View close = row(dialog.binding.rvTabs, 2).findViewById(R.id.rightContainer);
        // Closing row 2 drops that tab from the manager, the adapter and the title count.
        close.performClick();
        close.performClick(); // a second tap while the card goes closes nothing more
        AppFlow.idle();
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, dialog.binding.rvTabs.getAdapter().getItemCount());
        assertEquals(String.format(main.getString(R.string.tabs_dialog_title), 2), dialog.binding.tvTitle.getText().toString());
        // Closing the first of two tabs leaves one and keeps the dialog; closing the last one
        // leaves none and dismisses the dialog.
        row(dialog.binding.rvTabs, 0).findViewById(R.id.rightContainer).performClick();
        AppFlow.idle();
        assertTrue(dialog.isAdded());
        row(dialog.binding.rvTabs, 0).findViewById(R.id.rightContainer).performClick();
        AppFlow.idle();
        assertEquals(0, tabs.getTabCount());
        assertFalse("the last close dismisses the dialog", dialog.isAdded());
        // The counter follows the closed tabs (it never shows fewer than one)
        assertEquals("1", binding().homeTabCount.getText().toString());
    }

    @Test
    public void nativeAdShowsInTheHeader() {
        // The ad view is added asynchronously, so the test waits for the container to gain a
        // child.
        AppFlow.waitUntil(() -> binding().adContainer.getChildCount() > 0);
        assertTrue(binding().adContainer.getChildCount() > 0);
    }
}
