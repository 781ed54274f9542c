/*
 * Runs one home-screen action, chosen by the code given at construction, against the HomeFragment
 * it holds. The codes cover a spinning refresh that reloads background content, and opening the
 * scan, history, privacy lock or settings screens. Others switch the main bottom navigation to the
 * bookmarks or downloads tab. The last group toggles the incognito and night-mode settings, which
 * are read from AppDataManager, flipped and saved back. Any code above 7 opens settings.
 */
package app.fragments;

import android.animation.ObjectAnimator;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.PrivacyLockActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ScanActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;

public final class HomeActionRunnable implements Runnable {
    public final int action;
    public final HomeFragment home;

    public HomeActionRunnable(HomeFragment homeFragment, int action) {
        this.action = action;
        this.home = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObjectAnimator animator;
        int i = this.action;
        // Starts as night mode on and is switched to off only in case 6, when the setting has just
        // turned off.
        int nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        HomeFragment homeFragment = this.home;
        switch (i) {
            case 0:
                // Spins the icon one full turn from its current angle, so a rotation of 90
                // animates to 450 and repeated taps never jump back to zero.
                animator = ObjectAnimator.ofFloat(homeFragment.binding.homeRefreshIcon, "rotation", homeFragment.binding.homeRefreshIcon.getRotation(), homeFragment.binding.homeRefreshIcon.getRotation() + 360.0f);
                animator.setDuration(500L);
                animator.start();
                homeFragment.startBackgroundLoads();
                return;
            case 1:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) ScanActivity.class));
                return;
            case 2:
                // Tab switching needs the host to be MainActivity; with any other host these
                // actions do nothing.
                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.getActivity()).bottomNav.setSelectedItemId(R.id.tab_bookmarks);
                    return;
                }
                return;
            case 3:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) HistoryActivity.class));
                return;
            case 4:
                if (homeFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) homeFragment.getActivity()).bottomNav.setSelectedItemId(R.id.tab_downloads);
                    return;
                }
                return;
            case 5:
                AppSettings appSettings = AppDataManager.getInstance(homeFragment.requireContext()).getSettings();
                // Flips the stored flag and saves the whole settings object back before the toast
                // reads the new value.
                appSettings.incognito = !appSettings.incognito;
                AppDataManager.getInstance(homeFragment.requireContext()).saveSettings(appSettings);
                AppUtils.showToast(homeFragment.requireContext(), appSettings.incognito ? homeFragment.getString(R.string.incognito_on) : homeFragment.getString(R.string.incognito_off), false);
                // After the toggle, the shortcut items are rebuilt first and only then is the grid
                // refreshed.
                homeFragment.buildShortcutItems();
                homeFragment.refreshShortcutGrid();
                return;
            case 6:
                AppSettings appSettings2 = AppDataManager.getInstance(homeFragment.requireContext()).getSettings();
                appSettings2.nightMode = !appSettings2.nightMode;
                AppDataManager.getInstance(homeFragment.requireContext()).saveSettings(appSettings2);
                // The setting is saved before it is applied.
                if (!appSettings2.nightMode) {
                    nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                }
                AppCompatDelegate.setDefaultNightMode(nightMode);
                return;
            case 7:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) PrivacyLockActivity.class));
                return;
            default:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) SettingsActivity.class));
                return;
        }
    }
}
