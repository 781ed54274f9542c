package com.lantaza.yinsumianfeiliulanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;

import org.robolectric.RuntimeEnvironment;


/** Helpers of the settings, privacy-lock and scan tests. */
final class SettingsFlow {
    private SettingsFlow() {
    }

    /** Taps a home quick tile (numbered from 1; its action goes through the reward ad) and shows the screen it opens. */
    static <T extends Activity> T openTile(MainActivity main, int tile, Class<T> type) {
        AppFlow.home(main).binding.shortcutGrid.getChildAt(tile - 1).performClick();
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

    static AppSettings saved() {
        return AppDataManager.getInstance(RuntimeEnvironment.getApplication()).getSettings();
    }

    /** How long the latest vibration runs (0 when nothing vibrated since the last reset). */
    static long vibratedMs() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
    }
}
