/*
 * Exercises the bookmarks tab and the history screen from MainActivity through ListsFlow and
 * AppFlow helpers. Bookmarks are made through the browser's menu, or written straight into
 * AppDataManager when a title must differ from its URL. The tests then filter, delete and reopen
 * them on the tab. History entries come from page loads plus one entry with an earlier date, and
 * are opened again and cleared through a confirm dialog. Row text is read back from the
 * RecyclerView children, so the tall screen qualifier keeps every row laid out.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.*;
import static com.lantaza.yinsumianfeiliulanqi.ListsFlow.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.activity.*;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.*;
import java.util.stream.Collectors;

import app.dialog.ConfirmDialogFragment;
import app.fragments.BookmarkFragment;
import app.fragments.HomeFragment;
import app.ui.IconTexts;

/**
 * The bookmarks tab and the history screen: bookmarks made in the browser's menu and pages loaded
 * there, listed, filtered, opened again and deleted or cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row
public class BookmarksHistoryTest {
    /**
     * The activity that every helper navigates from; each test sets it through ListsFlow.start.
     */
    private MainActivity main;
    /**
     * The binding of the bookmarks tab, reassigned by bookmarksTab. It must be refreshed after
     * coming back from the browser before its views are read.
     */
    private FragmentBookmarksBinding b;

    @Test
    public void listShowsTheMenuBookmarksWithCountLetterAndBareUrlAndReloadsOnReturn() {
        main = ListsFlow.start();
        BookmarkFragment tab = bookmarksTab();
        // With no bookmarks, only the empty view shows and the count title stays hidden; a native
        // ad is still placed in its container.
        assertTrue(b.bookmarksEmpty.isShown());
        assertEquals(main.getString(R.string.empty_bookmarks), text(b.bookmarksEmptyText));
        assertFalse(b.bookmarksTitle.isShown());
        assertTrue("native ad", b.bookmarksAd.getChildCount() > 0);

        bookmarkPages("hot/1.html");
        // The tab is fetched again after the browser round trip so that b points at the current
        // views.
        tab = bookmarksTab();
        String url = ListsFlow.page("hot/1.html");
        assertEquals(main.getString(R.string.bookmarks_count, 1), text(b.bookmarksTitle));
        View row = b.bookmarksList.getChildAt(0);
        assertEquals(url.substring("http://".length()), text(row, R.id.tv_url));
        assertEquals(url, text(row, R.id.title)); // the stand-in WebView's title
        // The favicon letter is picked by the URL's hash: Math.abs(hashCode) % 16 indexes the 16
        // entries of IconTexts.TEXTS, so the test recomputes the index rather than fixing a
        // letter.
        assertEquals(IconTexts.TEXTS[Math.abs(url.hashCode()) % 16], text(row, R.id.tv_favicon));

        // A tap opens the bookmark in the browser; one more bookmarked there shows on return.
        row.performClick();
        AppFlow.idle();
        BrowserActivity browser = ListsFlow.browser(main);
        assertEquals(url, shadowOf(browser.webView).getLastLoadedUrl());
        ListsFlow.load(browser, ListsFlow.page("news/1.html"));
        ListsFlow.bookmark(browser);
        ListsFlow.back(browser, main);
        // Returning reuses the same fragment instance, and it reloads on return: the count and
        // rows now show both bookmarks.
        assertSame(tab, ListsFlow.shown(main));
        assertEquals(main.getString(R.string.bookmarks_count, 2), text(b.bookmarksTitle));
        assertEquals(2, b.bookmarksList.getChildCount());
    }

    @Test
    public void searchFiltersIgnoringCaseAndDeleteWithAFilterOnRemovesThatRowsBookmark() {
        main = ListsFlow.start();
        bookmarkPages("hot/1.html", "news/1.html", "news/2.html");
        // One with a title of its own (the stand-in WebView titles pages with their URLs).
        AppDataManager store = AppDataManager.getInstance(main);
        List<BookmarkItem> saved = store.getBookmarks();
        BookmarkItem weather = new BookmarkItem();
        weather.title = "天气 Weather";
        weather.url = ListsFlow.page("hot/3.html");
        saved.add(weather);
        store.saveBookmarks(saved);
        bookmarksTab();
        type("weATHer");
        assertEquals(List.of("hot/3.html"), shown());
        assertTrue(b.bookmarksSearchClear.isShown());
        // When no row matches, the list hides and the search-specific empty text shows, but the
        // search card stays so the query can be changed.
        type("no-such-page");
        assertFalse(b.bookmarksList.isShown());
        assertEquals(main.getString(R.string.empty_search), text(b.bookmarksEmptyText));
        assertTrue(b.bookmarksSearchCard.isShown());
        b.bookmarksSearchClear.performClick();
        AppFlow.idle();
        assertFalse(b.bookmarksSearchClear.isShown());
        assertEquals(List.of("hot/1.html", "news/1.html", "news/2.html", "hot/3.html"), shown());

        // With this filter the only row is news/2. Deleting row 0 must remove that bookmark, not
        // whatever sits first in the unfiltered list (hot/1).
        type("NEWS/2");
        View row = b.bookmarksList.getChildAt(0);
        View more = row.findViewById(R.id.iv_more);
        View bar = row.findViewById(R.id.ll_actions);
        // The more button swaps itself for the action bar, and cancel swaps them back.
        more.performClick();
        assertFalse(more.isShown());
        assertTrue(bar.isShown());
        row.findViewById(R.id.tv_cancel).performClick();
        assertTrue(more.isShown());
        assertFalse(bar.isShown());
        more.performClick();
        row.findViewById(R.id.tv_delete).performClick();
        AppFlow.idle();
        assertEquals(List.of("hot/1.html", "news/1.html", "hot/3.html"), stored());
        assertEquals(main.getString(R.string.bookmarks_count, 3), text(b.bookmarksTitle));
        // The filter still applies after the delete and now matches nothing, so the search empty
        // text stays.
        assertEquals(main.getString(R.string.empty_search), text(b.bookmarksEmptyText));

        type("");
        // Each pass deletes the current first row. The idle lets the list rebind before
        // getChildAt(0) is read again.
        for (int left = 3; left > 0; left--) {
            row = b.bookmarksList.getChildAt(0);
            row.findViewById(R.id.iv_more).performClick();
            row.findViewById(R.id.tv_delete).performClick();
            AppFlow.idle();
        }
        assertEquals(List.of(), stored());
        // Once the last bookmark goes, the count title and the search card both hide and the plain
        // empty text returns.
        assertFalse(b.bookmarksTitle.isShown());
        assertFalse(b.bookmarksSearchCard.isShown());
        assertEquals(main.getString(R.string.empty_bookmarks), text(b.bookmarksEmptyText));
    }

    @Test
    public void pagesLoadedInTheBrowserShowByDayNewestFirstOpenAgainAndClearAfterConfirming() {
        main = ListsFlow.start();
        HistoryActivity history = openHistory();
        assertTrue(history.emptyView.isShown());
        assertFalse(history.clearButton.isShown());
        assertTrue("native ad", history.adContainer.getChildCount() > 0);
        // The back arrow finishes the history screen; ListsFlow.back then resumes main for the
        // next step.
        history.findViewById(R.id.iv_back).performClick();
        assertTrue(history.isFinishing());
        ListsFlow.back(history, main);

        BrowserActivity browser = ListsFlow.openBrowser(main, ListsFlow.page("hot/1.html"));
        // The browser opens at hot/1 and then loads hot/1 and news/1; together with the entry
        // added below, the store ends up with three entries.
        ListsFlow.load(browser, ListsFlow.page("hot/1.html"));
        ListsFlow.load(browser, ListsFlow.page("news/1.html"));
        ListsFlow.back(browser, main);
        // An entry of an earlier day (page loads stamp today).
        AppDataManager store = AppDataManager.getInstance(main);
        List<HistoryItem> saved = store.getHistory();
        HistoryItem old = new HistoryItem();
        old.url = ListsFlow.page("news/3.html");
        // A date other than today's puts this entry under its own day header after today's group.
        old.date = "2024-05-01";
        old.time = "09:30";
        saved.add(old);
        store.saveHistory(saved);

        history = openHistory();
        RecyclerView list = history.historyList;
        // Five rows are expected: today's header, news/1 (newest), hot/1, the earlier day's header
        // and the older entry.
        assertEquals(5, list.getChildCount());
        assertEquals(ListsFlow.page("news/1.html"), text(list.getChildAt(1), R.id.title));
        assertEquals(ListsFlow.page("hot/1.html").substring(7), text(list.getChildAt(2), R.id.tv_url));
        assertEquals("2024-05-01", text(list.getChildAt(3)));
        assertEquals("09:30", text(list.getChildAt(4), R.id.subtitle));

        list.getChildAt(2).performClick();
        AppFlow.idle();
        // A tapped row starts BrowserActivity with the entry's URL in the "url" extra.
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ListsFlow.page("hot/1.html"), opened.getStringExtra("url"));

        Dialog dialog = clearAll(history);
        assertEquals(main.getString(R.string.history_clear_title),
                text(dialog.findViewById(R.id.confirm_title)));
        dialog.findViewById(R.id.confirm_cancel).performClick();
        AppFlow.idle();
        assertFalse(dialog.isShowing());
        // Cancelling leaves all three stored entries and the list in place.
        assertEquals(3, store.getHistory().size());
        assertTrue(history.historyList.isShown());

        clearAll(history).findViewById(R.id.confirm_ok).performClick();
        AppFlow.idle();
        assertTrue(store.getHistory().isEmpty());
        assertTrue(history.emptyView.isShown());
        assertFalse(history.clearButton.isShown());
        assertEquals(main.getString(R.string.toast_history_cleared), AppFlow.toastText());
    }

    /** The home screen's third quick tile. */
    private HistoryActivity openHistory() {
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        ((FragmentHomeBinding) ((HomeFragment) ListsFlow.shown(main)).binding).homeQuickGrid.getChildAt(2).performClick();
        AppFlow.idle();
        ListsFlow.away(main);
        return AppFlow.next(main, HistoryActivity.class);
    }

    /**
     * Taps the clear button and returns the dialog of the ConfirmDialogFragment tagged
     * "clear_history", checking that it is showing.
     */
    private static Dialog clearAll(HistoryActivity history) {
        history.clearButton.performClick();
        AppFlow.idle();
        Dialog dialog = ((ConfirmDialogFragment) history.getSupportFragmentManager().findFragmentByTag("clear_history")).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Switches main to the bookmarks tab and refreshes b from that fragment's binding.
     */
    private BookmarkFragment bookmarksTab() {
        BookmarkFragment tab = (BookmarkFragment) ListsFlow.tab(main, R.id.tab_bookmarks);
        b = (FragmentBookmarksBinding) tab.binding;
        return tab;
    }

    /** Bookmarks each page in the browser opened from home, through its menu. */
    private void bookmarkPages(String... paths) {
        BrowserActivity browser = ListsFlow.openBrowser(main, ListsFlow.page(paths[0]));
        for (String path : paths) {
            ListsFlow.load(browser, ListsFlow.page(path));
            ListsFlow.bookmark(browser);
        }
        ListsFlow.back(browser, main);
    }

    private void type(String query) {
        b.bookmarksSearchInput.setText(query);
        AppFlow.idle();
    }

    /**
     * Reduces each visible row's URL text to its path by cutting everything up to the first slash,
     * so "host/hot/1.html" becomes "hot/1.html". Order follows the rows.
     */
    private List<String> shown() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < b.bookmarksList.getChildCount(); i++) {
            paths.add(text(b.bookmarksList.getChildAt(i), R.id.tv_url).replaceFirst("^[^/]*/", ""));
        }
        return paths;
    }

    /**
     * Reads the stored order, cutting the shared ListsFlow.page("") prefix off each URL so it
     * compares with shown().
     */
    private List<String> stored() {
        return AppDataManager.getInstance(main).getBookmarks().stream()
                .map(item -> item.url.substring(ListsFlow.page("").length())).collect(Collectors.toList());
    }
}
