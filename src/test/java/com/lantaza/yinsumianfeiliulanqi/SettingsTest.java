/*
 * Exercises the settings screen row by row. Each test opens the screen from the eighth home tile
 * in a fresh process, finds rows by key with SettingsFlow.row, taps their cards or switches, and
 * then checks both the value the row shows and what AppDataManager saved. Choosers and confirm
 * dialogs are looked up as fragments by tag, and their options are matched by label. Screens the
 * settings start are read from the shadow's started-activity queue. The last test restores the
 * process-wide night mode so that later tests do not inherit it.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static com.lantaza.yinsumianfeiliulanqi.SettingsFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.PrivacyLockActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowRoleManager;

import java.util.Collections;


/** The settings screen, from the home tile: rows, choosers, confirm dialogs and switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void newProcess() {
        AppFlow.newProcess();
    }

    private static SettingsActivity open() {
        MainActivity main = AppFlow.startToMain();
        return SettingsFlow.openTile(main, 8, SettingsActivity.class);
    }

    private static String value(SettingsActivity settings, String key) {
        // The value a row shows is the text of its valueView.
        return row(settings, key).valueView.getText().toString();
    }

    /** The option of a chooser (a dialog or sheet built row by row) with the given label; asserts it is the checked one. */
    private static View option(ViewGroup options, String label, boolean checked) {
        for (int i = 0; i < options.getChildCount(); i++) {
            // Each option is a LinearLayout whose first child is its label.
            LinearLayout item = (LinearLayout) options.getChildAt(i);
            if (label.equals(((android.widget.TextView) item.getChildAt(0)).getText().toString())) {
                // The checked state is compared with whether the option has a second child, so
                // passing false asserts that the option is not checked.
                assertEquals(label + " checked", checked, item.getChildCount() == 2);
                return item;
            }
        }
        throw new AssertionError("no option " + label);
    }

    private static DialogFragment shown(SettingsActivity settings, String tag) {
        // Idling first lets the dialog that the tap committed be attached before it is looked up
        // by tag.
        AppFlow.idle();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shows", dialog);
        return dialog;
    }

    @Test
    public void engineFontAndFolderAreChosenSavedAndShownAndTheHomeSearchUsesTheEngine() {
        SettingsActivity settings = open();
        // These are the defaults of a fresh process: engine, lock off and default browser off.
        assertEquals("百度", value(settings, "search_engine"));
        assertEquals(settings.getString(R.string.settings_privacy_lock_off), value(settings, "privacy_lock"));
        assertEquals(settings.getString(R.string.settings_default_browser_off), value(settings, "default_browser"));

        SettingsFlow.tap(row(settings, "search_engine").cardView);
        ViewGroup engines = shown(settings, "search_engine").requireView().findViewById(R.id.search_engine_options);
        assertEquals(4, engines.getChildCount());
        option(engines, "百度", true).performClick();
        // The chooser is opened afresh after each pick and must be found again by tag.
        SettingsFlow.tap(row(settings, "search_engine").cardView);
        engines = shown(settings, "search_engine").requireView().findViewById(R.id.search_engine_options);
        option(engines, "必应", false).performClick();
        assertEquals("必应", SettingsFlow.saved().searchEngine);
        assertEquals("必应", value(settings, "search_engine"));

        SettingsFlow.tap(row(settings, "font_size").cardView);
        ViewGroup sizes = ((browser.menu.FontSizeSheet) shown(settings, "font_size")).binding.fontSizeOptions;
        assertEquals(4, sizes.getChildCount());
        // The current size is asserted as checked without being picked.
        option(sizes, "中", true);
        option(sizes, "特大", false).performClick();
        assertEquals("特大", SettingsFlow.saved().fontSize);
        assertEquals("特大", value(settings, "font_size"));

        SettingsFlow.tap(row(settings, "download_path").cardView);
        ViewGroup folders = ((browser.menu.DownloadPathSheet) shown(settings, "download_path")).binding.downloadPathOptions;
        // The first folder's label is read before the click, so the saved path and the row can be
        // compared with whatever that label is.
        String folder = ((android.widget.TextView) ((ViewGroup) folders.getChildAt(0)).getChildAt(0)).getText().toString();
        folders.getChildAt(0).performClick();
        assertEquals(folder, SettingsFlow.saved().downloadPath);
        assertEquals(folder, value(settings, "download_path"));
        assertEquals(settings.getString(2131951713), AppFlow.toastText());

        ((com.lantaza.yinsumianfeiliulanqi.databinding.ActivitySettingsBinding) settings.binding).ivBack.performClick();
        assertTrue(settings.isFinishing());

        // A new start of the app: the home search now goes to the chosen engine.
        MainActivity main = AppFlow.startToMain();
        android.widget.EditText input = AppFlow.home(main).binding.homeSearchInput;
        input.setText("天气");
        // The editor action stands in for the keyboard's go key.
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppFlow.idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The query is the text UTF-8 percent-encoded: two characters give six escaped bytes.
        assertEquals("https://www.bing.com/search?q=%E5%A4%A9%E6%B0%94", browser.getStringExtra("url"));
    }

    @Test
    public void defaultBrowserAsksForTheRoleAndPrivacyLockOpensItsSetup() {
        SettingsActivity settings = open();
        SettingsFlow.tap(row(settings, "default_browser").cardView);
        Intent asked = shadowOf(settings).getNextStartedActivity();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.getAction());
        assertEquals(RoleManager.ROLE_BROWSER, asked.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // Granted: the list is read again when the request returns.
        ShadowRoleManager roles = org.robolectric.shadow.api.Shadow.extract(settings.getSystemService(RoleManager.class));
        // The role shadow must hold the browser role before the result returns, because the row's
        // value is read again on return.
        roles.addHeldRole(RoleManager.ROLE_BROWSER);
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(settings.getString(R.string.settings_default_browser_on), value(settings, "default_browser"));

        SettingsFlow.tap(row(settings, "privacy_lock").cardView);
        // The privacy-lock row must start PrivacyLockActivity as the next screen.
        AppFlow.next(settings, PrivacyLockActivity.class);
    }

    @Test
    public void clearingAsksFirstThenClearsAndSaysSo() {
        SettingsActivity settings = open();
        HistoryItem visit = new HistoryItem();
        visit.title = "t";
        visit.url = "https://example.com/";
        // One saved visit gives the clear something to empty, and a cancel must leave the count at
        // 1.
        AppDataManager.getInstance(settings).saveHistory(Collections.singletonList(visit));

        SettingsFlow.tap(row(settings, "clear_history").cardView);
        DialogFragment confirm = shown(settings, "clear_history");
        confirm.getDialog().findViewById(R.id.confirm_cancel).performClick();
        AppFlow.idle();
        assertEquals(1, AppDataManager.getInstance(settings).getHistory().size());

        SettingsFlow.tap(row(settings, "clear_history").cardView);
        shown(settings, "clear_history").getDialog().findViewById(R.id.confirm_ok).performClick();
        AppFlow.idle();
        assertTrue(AppDataManager.getInstance(settings).getHistory().isEmpty());
        assertEquals(settings.getString(R.string.toast_history_cleared), AppFlow.toastText());

        // The cache and cookie clears are checked only by their confirm dialogs and toasts.
        SettingsFlow.tap(row(settings, "clear_cache").cardView);
        shown(settings, "clear_cache").getDialog().findViewById(R.id.confirm_ok).performClick();
        AppFlow.idle();
        assertEquals(settings.getString(R.string.toast_cache_cleared), AppFlow.toastText());

        SettingsFlow.tap(row(settings, "clear_cookie").cardView);
        shown(settings, "clear_cookie").getDialog().findViewById(R.id.confirm_ok).performClick();
        AppFlow.idle();
        assertEquals(settings.getString(R.string.toast_cookie_cleared), AppFlow.toastText());
    }

    @Test
    public void eachSwitchIsSavedWhetherTheSwitchOrItsRowIsTappedAndNightModeRecreates() {
        SettingsActivity settings = open();
        String[] keys = {"ad_block", "pc_mode", "restore_pages", "javascript", "no_image"};
        // Each switch is toggled twice, first by the switch and then by its card. The second
        // toggle brings it back to where it started, so both paths are shown to save, and the
        // switch view must follow the card tap.
        for (String key : keys) {
            boolean before = row(settings, key).switchView.isChecked();
            SettingsFlow.tap(row(settings, key).switchView);
            assertEquals(key, !before, flag(key));
            SettingsFlow.tap(row(settings, key).cardView);
            assertEquals(key + " by its row", before, flag(key));
            assertEquals(before, row(settings, key).switchView.isChecked());
        }

        assertFalse(SettingsFlow.saved().nightMode);
        SettingsFlow.tap(row(settings, "night_mode").cardView);
        assertTrue(SettingsFlow.saved().nightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Saving night mode sets the default night mode, and the screen is destroyed so that it
        // can be recreated.
        assertTrue("the screen is made anew", settings.isDestroyed());
        // The default night mode is process-wide state, so it is reset here to keep it out of
        // later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private static boolean flag(String key) {
        com.lantaza.yinsumianfeiliulanqi.data.AppSettings s = SettingsFlow.saved();
        // Any key that is not listed reads noImage, so the keys passed in must be among those
        // above or be no_image.
        switch (key) {
            case "ad_block": return s.adBlock;
            case "pc_mode": return s.pcMode;
            case "restore_pages": return s.restorePages;
            case "javascript": return s.javascript;
            default: return s.noImage;
        }
    }
}
