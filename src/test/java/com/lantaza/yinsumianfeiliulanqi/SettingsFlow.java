/*
 * Static helpers act on screens the way a user would and read back what the app saved. Clicks and
 * touches are each followed by AppFlow idling so the action's effects land before the caller
 * checks. Positions are compared in window coordinates. A settings row is scrolled into view
 * before its view holder is fetched. Saved settings come from the app's data manager, and
 * vibration comes from the Vibrator service's shadow.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;

import org.robolectric.RuntimeEnvironment;

import app.adapters.SettingItem;
import app.adapters.SettingViewHolder;


/** Helpers of the settings, privacy-lock, scan and browser tests. */
final class SettingsFlow {
    private SettingsFlow() {
    }

    /** Taps a home quick tile (numbered from 1; its action goes through the reward ad) and shows the screen it opens. */
    static <T extends Activity> T openTile(MainActivity main, int tile, Class<T> type) {
        // Tiles are numbered from 1, so tile 1 is child 0 of the quick grid.
        AppFlow.home(main).binding.homeQuickGrid.getChildAt(tile - 1).performClick();
        AppFlow.idle();
        T screen = AppFlow.next(main, type);
        AppFlow.idleFor(50);
        return screen;
    }

    /** Taps a view and lets the reward ad in front of its action run. */
    static void tap(View view) {
        view.performClick();
        AppFlow.idle();
    }

    /** Touches the window where the view is laid out (down, then up at its centre) and lets the reward ad run. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The root view is at the window's origin, so window coordinates can go straight to its
        // dispatch. For example, a 100x40 view at (20, 80) is touched at (70, 100).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up come at the same time and place, which makes a click without movement. A
        // covered or clipped view gets neither event.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.idle();
    }

    /** Checks that a screen's top bar lies at the top of its content, 56 dp high; returns its bottom edge in the window. */
    static int assertTopBar(View bar) {
        assertEquals("the bar is at the top", windowTop(bar.getRootView().findViewById(android.R.id.content)), windowTop(bar));
        // The expected height is 56 dp rounded to pixels. At xhdpi, a density of 2, that is 112.
        assertEquals("the bar is 56 dp high", Math.round(56 * bar.getResources().getDisplayMetrics().density), bar.getHeight());
        return windowTop(bar) + bar.getHeight();
    }

    /** Where the view's top edge is laid out in its window. */
    static int windowTop(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The row of a setting (by key), as laid out. */
    static SettingViewHolder row(SettingsActivity settings, String key) {
        for (int i = 0; i < settings.adapter.items.size(); i++) {
            if (key.equals(((SettingItem) settings.adapter.items.get(i)).key)) {
                // The row is scrolled to and laid out first, because
                // findViewHolderForAdapterPosition gives null for a position that has no bound
                // view.
                settings.settingsList.scrollToPosition(i);
                AppFlow.idleFor(50);
                return (SettingViewHolder) settings.settingsList.findViewHolderForAdapterPosition(i);
            }
        }
        // An unknown key fails the test instead of returning null.
        throw new AssertionError("no row " + key);
    }

    static AppSettings saved() {
        return AppDataManager.getInstance(RuntimeEnvironment.getApplication()).getSettings();
    }

    /** How long the latest vibration runs (0 when nothing vibrated since the last reset). */
    static long vibratedMs() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
    }
}
