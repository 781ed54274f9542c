/*
 * Runs the privacy-lock setup screen as a step machine. onCreate binds the views and sends option
 * taps to PrivacyLockOptionListener. It sends keypad and pattern input to one shared
 * PrivacyLockInputListener. It then opens on step 6 or step 1, depending on whether a lock is
 * saved. showStep switches the visible section and resets the input, updatePinDots mirrors the PIN
 * length, and vibrate and disablePrivacyLock are public actions for the rest of the flow.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityPrivacyLockBinding;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;

/**
 * 隐私锁设置页面。step 取值：
 * 1 选择锁类型；2/3 首次输入/确认 PIN；4/5 首次绘制/确认图案；6 已开启隐私锁（修改或关闭）；
 * 7 验证原密码后重新选择；8 验证原密码后关闭隐私锁。
 */
public class PrivacyLockActivity extends BaseActivity {

    /**
     * Current step, following the table in the class comment; among the methods here, only
     * showStep changes it.
     */
    public int step = 1;
    /**
     * Digits typed so far in the current PIN step; cleared on every step change.
     */
    public final StringBuilder pinInput = new StringBuilder();
    public String firstPin;
    public String firstPattern;
    public PatternLockView patternLock;
    public PinKeyboardView pinKeyboard;
    /**
     * Filled in onCreate with the six PIN dots, at indexes 0 to 5.
     */
    public final View[] dotViews = new View[6];
    /**
     * The four step sections: choose the type, PIN entry, pattern entry, lock on.
     */
    public final View[] stepViews = new View[4];
    public TextView pinHintText;
    public TextView patternHintText;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyLockBinding b = ActivityPrivacyLockBinding.inflate(getLayoutInflater());
        // binding is a field inherited from BaseActivity.
        binding = b;
        setContentView(b.rootView);
        updateStatusBarForTheme();
        setupInsetsListener(b.topBar);

        // Tag 0 goes to the back button and tags 1 to 4 go to the four lock options; the listener
        // decides what each one does.
        b.btnBack.setOnClickListener(new PrivacyLockOptionListener(this, 0));
        b.lockOption1.setOnClickListener(new PrivacyLockOptionListener(this, 1));
        b.lockOption2.setOnClickListener(new PrivacyLockOptionListener(this, 2));
        b.lockOption3.setOnClickListener(new PrivacyLockOptionListener(this, 3));
        b.lockOption4.setOnClickListener(new PrivacyLockOptionListener(this, 4));

        // Both arrays must be filled before the first showStep call, which touches every dot and
        // every section.
        dotViews[0] = b.pinDot1;
        dotViews[1] = b.pinDot2;
        dotViews[2] = b.pinDot3;
        dotViews[3] = b.pinDot4;
        dotViews[4] = b.pinDot5;
        dotViews[5] = b.pinDot6;
        stepViews[0] = b.lockStep1;
        stepViews[1] = b.lockStep2;
        stepViews[2] = b.lockStep3;
        stepViews[3] = b.lockStep4;
        pinHintText = b.lockText2;
        patternHintText = b.lockText3;
        adContainer = b.adContainer;

        patternLock = b.patternLock;
        pinKeyboard = b.pinKeyboard;
        // One listener object receives both keypad keys and pattern results, so both input views
        // report to the same code.
        PrivacyLockInputListener inputListener = new PrivacyLockInputListener(this);
        pinKeyboard.setOnKeyListener(inputListener);
        patternLock.setOnPatternListener(inputListener);

        // With a lock already on, the screen opens on the change / turn-off panel.
        showStep(AppDataManager.getInstance(this).getSettings().privacyLock ? 6 : 1);
        applyBottomInsetPadding(findViewById(android.R.id.content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adContainer != null) {
            // This runs on every resume, so showNativeAd is called again each time the screen
            // comes back to the front.
            OutNativeProcessor.showNativeAd(this, adContainer, "privacy_lock");
        }
    }

    /**
     * Shows the section of the given step with its hint, and starts its input empty. Steps 7 and
     * 8 verify the old code with the keypad or the pattern view, per the saved lock type.
     */
    public final void showStep(int newStep) {
        step = newStep;
        // Every step change discards partial input, so a new entry always starts empty.
        pinInput.setLength(0);
        updatePinDots(0);
        patternLock.clearPattern();

        boolean verify = newStep == 7 || newStep == 8;
        // Any saved type other than pattern, including null, counts as PIN.
        boolean patternType = "pattern".equals(AppDataManager.getInstance(this).getSettings().privacyLockType);
        // For example, step 7 with a saved pattern lock makes verify and patternType both true.
        // Only the pattern section then shows, with the verify-pattern hint.
        boolean pinSection = newStep == 2 || newStep == 3 || (verify && !patternType);
        boolean patternSection = newStep == 4 || newStep == 5 || (verify && patternType);
        // Steps outside 1 to 8 hide all four sections.
        stepViews[0].setVisibility(newStep == 1 ? View.VISIBLE : View.GONE);
        stepViews[1].setVisibility(pinSection ? View.VISIBLE : View.GONE);
        stepViews[2].setVisibility(patternSection ? View.VISIBLE : View.GONE);
        stepViews[3].setVisibility(newStep == 6 ? View.VISIBLE : View.GONE);

        if (pinSection) {
            // Steps 7 and 8 share the verify hint, so the text alone does not tell the user which
            // action follows.
            pinHintText.setText(newStep == 2 ? R.string.privacy_lock_pin_first
                    : newStep == 3 ? R.string.privacy_lock_pin_confirm : R.string.privacy_lock_verify_pin);
        }
        if (patternSection) {
            patternHintText.setText(newStep == 4 ? R.string.privacy_lock_pattern_first
                    : newStep == 5 ? R.string.privacy_lock_pattern_confirm : R.string.privacy_lock_verify_pattern);
        }
    }

    /**
     * Dot i is filled when i is below the count, e.g. 3 fills dots 0 to 2.
     */
    public final void updatePinDots(int filledCount) {
        // Loops over all six dots, so a count of 0 empties every dot and a count of 6 or more
        // fills them all.
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i].setBackgroundResource(i < filledCount ? R.drawable.bg_pin_dot_filled : R.drawable.bg_pin_dot_empty);
        }
    }

    /**
     * From API 31 the vibrator comes from VibratorManager, before that from the legacy service;
     * nothing vibrates when neither is there.
     */
    public final void vibrate(long ms) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The literal name is the value of Context.VIBRATOR_MANAGER_SERVICE.
            VibratorManager vibratorManager = (VibratorManager) getSystemService("vibrator_manager");
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            // createOneShot exists only from API 26; earlier versions use the plain millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(ms);
            }
        }
    }

    /**
     * Turns the lock off and clears the saved PIN and pattern, then closes the screen.
     */
    public final void disablePrivacyLock() {
        AppSettings settings = AppDataManager.getInstance(this).getSettings();
        // The PIN becomes an empty string and the pattern an empty list, not null.
        settings.privacyLock = false;
        settings.privacyLockPin = "";
        settings.privacyLockPattern = new ArrayList<>();
        // The settings are saved before the toast and finish, so the change is stored before the
        // screen closes.
        AppDataManager.getInstance(this).saveSettings(settings);
        AppUtils.showToast(this, getString(R.string.toast_privacy_lock_disabled), false);
        finish();
    }
}
