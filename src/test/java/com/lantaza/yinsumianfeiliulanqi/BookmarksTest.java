package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.fragments.BookmarkFragment;
import app.ui.IconTexts;

/** The bookmarks tab: bookmarks made in the browser's menu, listed, filtered, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row
public class BookmarksTest {
    private MainActivity main;

    @Test
    public void listShowsTheMenuBookmarksWithCountLetterAndBareUrlAndReloadsOnReturn() {
        main = ListsFlow.start();
        BookmarkFragment tab = bookmarksTab();
        FragmentBookmarksBinding b = (FragmentBookmarksBinding) tab.binding;
        assertEquals(View.VISIBLE, b.linearContainer.getVisibility());
        assertEquals(main.getString(R.string.empty_bookmarks), b.emptyText.getText().toString());
        assertEquals(View.GONE, b.bookmarkList.getVisibility());
        assertEquals(View.GONE, b.titleText.getVisibility());
        assertEquals(View.GONE, b.searchCard.getVisibility());
        assertTrue("native ad", b.frameLayout.getChildCount() > 0);

        bookmarkPages("hot/1.html");
        tab = bookmarksTab();
        b = (FragmentBookmarksBinding) tab.binding;
        String url = ListsFlow.page("hot/1.html");
        assertEquals(main.getString(R.string.bookmarks_count, 1), b.titleText.getText().toString());
        View row = b.bookmarkList.getChildAt(0);
        assertEquals(url.substring("http://".length()), text(row, R.id.tv_url));
        assertEquals(url, text(row, R.id.title)); // the stand-in WebView titles a page with its URL
        assertEquals(IconTexts.TEXTS[Math.abs(url.hashCode()) % 16], text(row, R.id.tv_favicon));

        // A tap opens the bookmark in the browser; one more bookmarked there shows on return.
        row.performClick();
        AppFlow.idle();
        BrowserActivity browser = ListsFlow.browser(main);
        assertEquals(url, shadowOf(browser.webView).getLastLoadedUrl());
        ListsFlow.load(browser, ListsFlow.page("news/1.html"));
        ListsFlow.bookmark(browser);
        ListsFlow.back(browser, main);
        assertSame(tab, ListsFlow.shown(main));
        assertEquals(main.getString(R.string.bookmarks_count, 2), b.titleText.getText().toString());
        assertEquals(2, b.bookmarkList.getChildCount());
    }

    @Test
    public void searchFiltersByTitleOrUrlIgnoringCaseAndTheClearIconEmptiesIt() {
        main = ListsFlow.start();
        bookmarkPages("hot/1.html", "news/2.html");
        // A bookmark with a title of its own (the stand-in WebView titles pages with their URLs).
        AppDataManager store = AppDataManager.getInstance(main);
        List<BookmarkItem> saved = store.getBookmarks();
        BookmarkItem weather = new BookmarkItem();
        weather.title = "天气 Weather";
        weather.url = ListsFlow.page("hot/3.html");
        saved.add(weather);
        store.saveBookmarks(saved);
        FragmentBookmarksBinding b = (FragmentBookmarksBinding) bookmarksTab().binding;
        assertEquals(View.GONE, b.leftIcon.getVisibility());

        type(b, "NEWS/");
        assertEquals(List.of("news/2.html"), shownPaths(b));
        assertEquals(View.VISIBLE, b.leftIcon.getVisibility());
        type(b, "weATHer");
        assertEquals(List.of("hot/3.html"), shownPaths(b));

        type(b, "nothing-like-this");
        assertEquals(View.GONE, b.bookmarkList.getVisibility());
        assertEquals(View.VISIBLE, b.linearContainer.getVisibility());
        assertEquals(main.getString(R.string.empty_search), b.emptyText.getText().toString());
        assertEquals(View.VISIBLE, b.searchCard.getVisibility());

        b.leftIcon.performClick();
        AppFlow.idle();
        assertEquals("", b.searchInput.getText().toString());
        assertEquals(View.GONE, b.leftIcon.getVisibility());
        assertEquals(List.of("hot/1.html", "news/2.html", "hot/3.html"), shownPaths(b));
    }

    @Test
    public void moreRevealsDeleteAndDeleteWithAFilterOnRemovesThatRowsBookmark() {
        main = ListsFlow.start();
        bookmarkPages("hot/1.html", "news/1.html", "news/2.html");
        FragmentBookmarksBinding b = (FragmentBookmarksBinding) bookmarksTab().binding;
        type(b, "news/2");
        View row = b.bookmarkList.getChildAt(0);
        View more = row.findViewById(R.id.iv_more);
        View bar = row.findViewById(R.id.ll_actions);
        more.performClick();
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        row.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());

        more.performClick();
        row.findViewById(R.id.tv_delete).performClick();
        AppFlow.idle();
        assertEquals(List.of(ListsFlow.page("hot/1.html"), ListsFlow.page("news/1.html")), storedUrls());
        assertEquals(main.getString(R.string.bookmarks_count, 2), b.titleText.getText().toString());
        assertEquals(main.getString(R.string.empty_search), b.emptyText.getText().toString());
        assertEquals(View.VISIBLE, b.linearContainer.getVisibility());

        type(b, "");
        for (int left = 2; left > 0; left--) {
            b.bookmarkList.getChildAt(0).findViewById(R.id.tv_delete).performClick();
            AppFlow.idle();
        }
        assertTrue(storedUrls().isEmpty());
        assertEquals(View.GONE, b.titleText.getVisibility());
        assertEquals(View.GONE, b.searchCard.getVisibility());
        assertEquals(main.getString(R.string.empty_bookmarks), b.emptyText.getText().toString());
    }

    private BookmarkFragment bookmarksTab() {
        return (BookmarkFragment) ListsFlow.tab(main, R.id.tab_bookmarks);
    }

    /** Opens the browser from home, bookmarks each page through the menu and comes back. */
    private void bookmarkPages(String... paths) {
        BrowserActivity browser = ListsFlow.openBrowser(main, ListsFlow.page(paths[0]));
        for (String path : paths) {
            ListsFlow.load(browser, ListsFlow.page(path));
            ListsFlow.bookmark(browser);
        }
        ListsFlow.back(browser, main);
    }

    private static void type(FragmentBookmarksBinding b, String query) {
        b.searchInput.setText(query);
        AppFlow.idle();
    }

    private static List<String> shownPaths(FragmentBookmarksBinding b) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < b.bookmarkList.getChildCount(); i++) {
            String url = text(b.bookmarkList.getChildAt(i), R.id.tv_url);
            paths.add(url.substring(url.indexOf('/') + 1));
        }
        return paths;
    }

    private List<String> storedUrls() {
        List<String> urls = new ArrayList<>();
        for (BookmarkItem item : AppDataManager.getInstance(main).getBookmarks()) {
            urls.add(item.url);
        }
        return urls;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
