package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.dialog.ConfirmDialogFragment;
import app.fragments.HomeFragment;

/** The history screen: pages loaded in the browser, listed by day, opened again and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row
public class HistoryTest {
    private MainActivity main;

    @Test
    public void pagesLoadedInTheBrowserShowUnderDateHeadersNewestFirst() {
        main = ListsFlow.start();
        HistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
        assertEquals(View.GONE, history.clearButton.getVisibility());
        assertTrue("native ad", history.adContainer.getChildCount() > 0);
        history.findViewById(R.id.iv_back).performClick();
        assertTrue(history.isFinishing());
        ListsFlow.back(history, main);

        BrowserActivity browser = ListsFlow.openBrowser(main, ListsFlow.page("hot/1.html"));
        ListsFlow.load(browser, ListsFlow.page("hot/1.html"));
        ListsFlow.load(browser, ListsFlow.page("news/1.html"));
        ListsFlow.back(browser, main);
        // An entry of an earlier day (page loads stamp today).
        AppDataManager store = AppDataManager.getInstance(main);
        List<HistoryItem> saved = store.getHistory();
        HistoryItem old = new HistoryItem();
        old.url = ListsFlow.page("news/3.html");
        old.date = "2024-05-01";
        old.time = "09:30";
        saved.add(old);
        store.saveHistory(saved);

        history = openHistory();
        RecyclerView list = history.historyList;
        assertEquals(5, list.getChildCount());
        assertTrue(list.getChildAt(0) instanceof TextView); // today's header: a hidden blank text
        assertEquals(ListsFlow.page("news/1.html"), BookmarksTest.text(list.getChildAt(1), R.id.title));
        assertEquals(ListsFlow.page("hot/1.html").substring(7), BookmarksTest.text(list.getChildAt(2), R.id.tv_url));
        String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        assertEquals(now, BookmarksTest.text(list.getChildAt(2), R.id.subtitle));
        assertEquals("2024-05-01", ((TextView) list.getChildAt(3)).getText().toString());
        assertEquals("09:30", BookmarksTest.text(list.getChildAt(4), R.id.subtitle));
    }

    @Test
    public void anEntryOpensInTheBrowserAndClearAllAsksFirst() {
        main = ListsFlow.start();
        BrowserActivity browser = ListsFlow.openBrowser(main, ListsFlow.page("hot/2.html"));
        ListsFlow.load(browser, ListsFlow.page("hot/2.html"));
        ListsFlow.back(browser, main);
        HistoryActivity history = openHistory();

        history.historyList.getChildAt(1).performClick();
        AppFlow.idle();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ListsFlow.page("hot/2.html"), opened.getStringExtra("url"));

        Dialog dialog = clearAll(history);
        assertEquals(main.getString(R.string.history_clear_title), text(dialog, R.id.confirm_title));
        dialog.findViewById(R.id.confirm_cancel).performClick();
        AppFlow.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, AppDataManager.getInstance(main).getHistory().size());
        assertEquals(View.VISIBLE, history.historyList.getVisibility());

        clearAll(history).findViewById(R.id.confirm_ok).performClick();
        AppFlow.idle();
        assertTrue(AppDataManager.getInstance(main).getHistory().isEmpty());
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.clearButton.getVisibility());
        assertEquals(main.getString(R.string.toast_history_cleared), ListsFlow.toast());
        assertNull(history.getSupportFragmentManager().findFragmentByTag("clear_history"));
    }

    /** The home screen's third quick tile. */
    private HistoryActivity openHistory() {
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        AppFlow.idle();
        HomeFragment home = (HomeFragment) ListsFlow.shown(main);
        ((FragmentHomeBinding) home.binding).shortcutGrid.getChildAt(2).performClick();
        AppFlow.idle();
        ListsFlow.away(main);
        return AppFlow.next(main, HistoryActivity.class);
    }

    private static Dialog clearAll(HistoryActivity history) {
        history.clearButton.performClick();
        AppFlow.idle();
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) history.getSupportFragmentManager().findFragmentByTag("clear_history");
        assertTrue(confirm.getDialog().isShowing());
        return confirm.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
