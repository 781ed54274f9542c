/*
 * Tests the privacy lock end to end: the lock screen is opened from a home settings tile, a PIN or
 * pattern is entered twice to set it, and a fresh launch goes through the splash to the gate,
 * which must take the saved lock before the main screen starts. Helpers tap keypad children by
 * position and send synthetic touch streams over the pattern view. The saved settings are read
 * back through SettingsFlow.saved(). Each test begins as a new process, so locks saved by another
 * test do not carry over.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.AppLockGateActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.PrivacyLockActivity;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityPrivacyLockBinding;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;

/** The privacy lock: set from the home tile, asked at the next start by the gate, changed and turned off. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLockTest {

    @Before
    public void newProcess() {
        AppFlow.newProcess();
    }

    /** Taps keypad keys: digits, and 'D' for delete. */
    private static void keys(PinKeyboardView keypad, String keys) {
        for (char key : keys.toCharArray()) {
            // Keys map to child indexes: '1' to '9' give 0 to 8, '0' gives 10 and 'D' gives 11;
            // index 9 is never tapped. Any other character gives an index whose child may be null,
            // and the click then throws.
            keypad.getChildAt(key == 'D' ? 11 : key == '0' ? 10 : key - '1').performClick();
        }
        // One idle after all keys, so the work set off by the last digit has run before the caller
        // asserts.
        AppFlow.idle();
    }

    /** Draws a pattern through the given dots (0-8, row by row); false when the view refuses the touch. */
    private static boolean draw(PatternLockView view, Integer... dots) {
        long now = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        boolean taken = true;
        for (int i = 0; i < dots.length; i++) {
            // Dot centres sit at 15%, 50% and 85% of the view's width and height: dot 5 is column
            // 2, row 1, so x is 0.85 of the width and y is 0.5 of the height.
            x = view.getWidth() * (0.15f + 0.35f * (dots[i] % 3));
            y = view.getHeight() * (0.15f + 0.35f * (dots[i] / 3));
            // The first event is a DOWN and the rest are MOVEs, all at one time; a single
            // unhandled event makes the result false.
            boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(now, now,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            taken &= handled;
        }
        // The UP at the last point ends the gesture; its result is ignored, so the return value
        // only covers DOWN and MOVE.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.idle();
        return taken;
    }

    private static PrivacyLockActivity openLock(MainActivity main) {
        return SettingsFlow.openTile(main, 7, PrivacyLockActivity.class);
    }

    private static ActivityPrivacyLockBinding views(PrivacyLockActivity lock) {
        return (ActivityPrivacyLockBinding) lock.binding;
    }

    private static void setPin(PrivacyLockActivity lock, String pin) {
        // Option 1 leads to PIN entry; the PIN goes in twice, first entry then confirmation.
        SettingsFlow.tap(views(lock).lockOption1);
        keys(lock.pinKeyboard, pin);
        keys(lock.pinKeyboard, pin);
    }

    /** A new start of the app, through the splash to the gate. */
    private static AppLockGateActivity restart() {
        // The splash's next intent must name the gate, and the gate is then started from that same
        // intent; the 50 ms idle lets its delayed start-up work run.
        Intent next = AppFlow.runSplash(AppFlow.launch());
        assertEquals(AppLockGateActivity.class.getName(), next.getComponent().getClassName());
        AppLockGateActivity gate = AppFlow.start(AppLockGateActivity.class, next);
        AppFlow.idleFor(50);
        return gate;
    }

    private static void assertOpensMain(AppLockGateActivity gate) {
        // A gate that accepts the lock finishes itself and starts the main activity.
        assertTrue(gate.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinIsSetAfterAMismatchAndTheGateAtTheNextStartTakesItAfterAWrongOne() {
        PrivacyLockActivity lock = openLock(AppFlow.startToMain());
        assertEquals(View.VISIBLE, lock.stepViews[0].getVisibility());
        View steps = (View) lock.stepViews[0].getParent();
        assertEquals("the steps lie under the bar", SettingsFlow.assertTopBar(views(lock).topBar), SettingsFlow.windowTop(steps));
        assertTrue("the steps have room", steps.getHeight() > views(lock).lockOption1.getBottom());
        SettingsFlow.touch(views(lock).lockOption1);
        assertEquals(View.VISIBLE, lock.stepViews[1].getVisibility());
        assertEquals(lock.getString(R.string.privacy_lock_pin_first), lock.pinHintText.getText().toString());

        keys(lock.pinKeyboard, "123456");
        assertEquals(lock.getString(R.string.privacy_lock_pin_confirm), lock.pinHintText.getText().toString());
        // A confirmation that differs from the first PIN shows a toast, vibrates for 200 ms,
        // clears the input and returns to the first entry.
        keys(lock.pinKeyboard, "123450");
        assertEquals(lock.getString(R.string.toast_pwd_not_match), AppFlow.toastText());
        assertEquals(200, SettingsFlow.vibratedMs());
        assertEquals("a mismatch starts over", lock.getString(R.string.privacy_lock_pin_first), lock.pinHintText.getText().toString());
        assertEquals(0, lock.pinInput.length());

        keys(lock.pinKeyboard, "123456");
        keys(lock.pinKeyboard, "123456");
        assertTrue(lock.isFinishing());
        assertEquals(lock.getString(R.string.toast_privacy_lock_enabled), AppFlow.toastText());
        assertTrue(SettingsFlow.saved().privacyLock);
        assertEquals("pin", SettingsFlow.saved().privacyLockType);
        assertEquals("123456", SettingsFlow.saved().privacyLockPin);

        AppLockGateActivity gate = restart();
        assertEquals(View.VISIBLE, gate.pinPanel.getVisibility());
        assertEquals(View.GONE, gate.patternPanel.getVisibility());
        // Back moves the task to the background without finishing the gate, so the lock still
        // stands when the app comes back.
        gate.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("Back sends the app to the background", shadowOf(gate).isTaskMovedToBack());
        assertFalse(gate.isFinishing());

        // The vibrator record is reset so the next check sees only the gate's 300 ms wrong-PIN
        // vibration, not the earlier 200 ms one.
        ShadowVibrator.reset();
        keys(gate.pinKeyboard, "111111");
        assertEquals(gate.getString(2131951863), AppFlow.toastText());
        assertEquals(300, SettingsFlow.vibratedMs());
        assertEquals(0, gate.pinInput.length());
        assertFalse(gate.isFinishing());
        // Taps 1, 2, 3, 4, delete, 4, 5, 6: the delete removes the first 4, leaving 123456, the
        // saved PIN.
        keys(gate.pinKeyboard, "1234D456");
        assertOpensMain(gate);
    }

    @Test
    public void patternNeedsFourPointsAndTheGateTurnsAWrongOneRedThenClearsIt() {
        PrivacyLockActivity lock = openLock(AppFlow.startToMain());
        SettingsFlow.tap(views(lock).lockOption2);
        assertEquals(View.VISIBLE, lock.stepViews[2].getVisibility());
        // Three dots are refused with a toast, and the hint stays on the first step.
        draw(lock.patternLock, 0, 1, 2);
        assertEquals(lock.getString(R.string.toast_pattern_min4), AppFlow.toastText());
        assertEquals(lock.getString(R.string.privacy_lock_pattern_first), lock.patternHintText.getText().toString());
        draw(lock.patternLock, 0, 1, 2, 5);
        assertEquals(lock.getString(R.string.privacy_lock_pattern_confirm), lock.patternHintText.getText().toString());
        draw(lock.patternLock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertEquals("pattern", SettingsFlow.saved().privacyLockType);
        assertEquals(Arrays.asList(0, 1, 2, 5), SettingsFlow.saved().privacyLockPattern);

        AppLockGateActivity gate = restart();
        assertEquals(View.VISIBLE, gate.patternPanel.getVisibility());
        assertEquals(View.GONE, gate.pinPanel.getVisibility());
        // At the gate a two-dot pattern gives one message, and a wrong four-dot pattern another,
        // along with a 300 ms vibration.
        draw(gate.patternLock, 0, 1);
        assertEquals(gate.getString(2131951862), AppFlow.toastText());
        draw(gate.patternLock, 0, 3, 6, 7);
        assertEquals(gate.getString(2131951863), AppFlow.toastText());
        assertEquals(300, SettingsFlow.vibratedMs());
        // After a wrong pattern the view refuses touches; 800 ms of idle time clears it, and then
        // the right pattern is taken.
        assertFalse("the wrong pattern shows red and takes no touch", draw(gate.patternLock, 0, 1, 2, 5));
        assertFalse(gate.isFinishing());
        AppFlow.idleFor(800);
        assertTrue(draw(gate.patternLock, 0, 1, 2, 5));
        assertOpensMain(gate);
    }

    @Test
    public void aLockIsChangedAfterCheckingTheOldOneAndTurnedOff() {
        MainActivity main = AppFlow.startToMain();
        // Sets a PIN so the next opening finds the lock on.
        setPin(openLock(main), "135790");

        PrivacyLockActivity lock = openLock(main);
        assertEquals("a lock on opens its panel", View.VISIBLE, lock.stepViews[3].getVisibility());
        // Changing the lock asks for the old PIN first; a wrong one toasts, the right one leads
        // back to choosing a type.
        SettingsFlow.tap(views(lock).lockOption3);
        assertEquals(lock.getString(R.string.privacy_lock_verify_pin), lock.pinHintText.getText().toString());
        keys(lock.pinKeyboard, "000000");
        assertEquals(lock.getString(R.string.toast_pwd_wrong), AppFlow.toastText());
        keys(lock.pinKeyboard, "135790");
        assertEquals("then the type is chosen again", View.VISIBLE, lock.stepViews[0].getVisibility());
        SettingsFlow.tap(views(lock).lockOption2);
        // The short idle lets the delayed work after the tap run before the pattern is drawn.
        AppFlow.idleFor(50);
        draw(lock.patternLock, 6, 7, 8, 5);
        draw(lock.patternLock, 6, 7, 8, 5);
        assertTrue(lock.isFinishing());
        assertEquals("pattern", SettingsFlow.saved().privacyLockType);
        // Switching to a pattern empties the saved PIN.
        assertEquals("", SettingsFlow.saved().privacyLockPin);

        lock = openLock(main);
        // Turning the lock off needs the current pattern first; afterwards the flag is false, the
        // pattern list is empty, and a new launch's splash goes straight to the main activity.
        SettingsFlow.tap(views(lock).lockOption4);
        AppFlow.idleFor(50);
        assertEquals(lock.getString(R.string.privacy_lock_verify_pattern), lock.patternHintText.getText().toString());
        draw(lock.patternLock, 6, 7, 8, 5);
        assertTrue(lock.isFinishing());
        assertEquals(lock.getString(R.string.toast_privacy_lock_disabled), AppFlow.toastText());
        assertFalse(SettingsFlow.saved().privacyLock);
        assertTrue(SettingsFlow.saved().privacyLockPattern.isEmpty());
        assertEquals(MainActivity.class.getName(), AppFlow.runSplash(AppFlow.launch()).getComponent().getClassName());
    }
}
