/*
 * Shows a lock screen whose mode comes from the stored privacy lock type. The value "pattern"
 * shows the pattern panel. Any other value, including null, shows the PIN panel and keypad. Both
 * modes report to an AppLockListener built around this activity, and a back-press callback is
 * registered for the activity's lifecycle. A looping scale pulse runs on the content frame until
 * onDestroy cancels it and clears the main-thread handler.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityAppLockGateBinding;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

/**
 * 应用隐私锁屏Activity，根据锁屏类型展示密码键盘或图案解锁界面
 */
public class AppLockGateActivity extends BaseActivity {

    public FrameLayout rootFrame;
    public TextView hintText;
    public LinearLayout pinPanel;
    public LinearLayout patternPanel;
    /**
     * Holds six views filled in order from divider through divider6 in onCreate.
     */
    public final View[] dotViews = new View[6];
    /**
     * The buffer is final, so it is one instance for the whole life of the activity.
     */
    public final StringBuilder pinInput = new StringBuilder();
    public PinKeyboardView pinKeyboard;
    public PatternLockView patternLock;
    /**
     * Bound to the main looper, so posted work runs on the UI thread, and onDestroy drops all of
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ObjectAnimator pulseAnimator;
    public ObjectAnimator yAnimator;
    /**
     * Created when the activity is constructed, with code 0. It takes effect only once onCreate
     * adds it to the back-press dispatcher.
     */
    public final AppLockBackCallback backCallback = new AppLockBackCallback(this, 0);

    /**
     * On API 31 and above it asks VibratorManager for the default vibrator, and below that it uses
     * the legacy vibrator service. On API 26 and above it plays the effect from DeviceCalls, and
     * on older versions a fixed 300 ms buzz. If no vibrator is found it does nothing.
     */
    public final void vibrate() {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) getSystemService("vibrator_manager");
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(DeviceCalls.wrongUnlockVibration());
            } else {
                vibrator.vibrate(300L);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppLockGateBinding.inflate(getLayoutInflater());
        setContentView(((ActivityAppLockGateBinding) binding).rootView);
        // Passing this activity as the lifecycle owner ties the callback to it, so the callback
        // stops being active when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        rootFrame = ((ActivityAppLockGateBinding) binding).frameModeContent;
        hintText = ((ActivityAppLockGateBinding) binding).textTitle;
        pinPanel = ((ActivityAppLockGateBinding) binding).pinModeContainer;
        patternPanel = ((ActivityAppLockGateBinding) binding).patternModeContainer;
        dotViews[0] = ((ActivityAppLockGateBinding) binding).divider;
        dotViews[1] = ((ActivityAppLockGateBinding) binding).divider2;
        dotViews[2] = ((ActivityAppLockGateBinding) binding).divider3;
        dotViews[3] = ((ActivityAppLockGateBinding) binding).divider4;
        dotViews[4] = ((ActivityAppLockGateBinding) binding).divider5;
        dotViews[5] = ((ActivityAppLockGateBinding) binding).divider6;
        pinKeyboard = ((ActivityAppLockGateBinding) binding).pinKeypadView;
        patternLock = ((ActivityAppLockGateBinding) binding).patternLockView;
        // X and Y use the same 1500 ms linear timing and start back to back, so the pulse scales
        // evenly, and repeats indefinitely.
        pulseAnimator = ObjectAnimator.ofFloat(rootFrame, "scaleX", 1.0f, 1.03f, 1.0f);
        pulseAnimator.setDuration(1500L);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
        yAnimator = ObjectAnimator.ofFloat(rootFrame, "scaleY", 1.0f, 1.03f, 1.0f);
        yAnimator.setDuration(1500L);
        yAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yAnimator.setInterpolator(new LinearInterpolator());
        yAnimator.start();
        // Calling equals on the literal keeps a null lock type from throwing, and null falls
        // through to the PIN mode.
        if ("pattern".equals(AppDataManager.getInstance(this).getSettings().privacyLockType)) {
            pinPanel.setVisibility(View.GONE);
            patternPanel.setVisibility(View.VISIBLE);
            hintText.setText(R.string.lock_hint_pattern);
            patternLock.setOnPatternListener(new AppLockListener(this));
        } else {
            pinPanel.setVisibility(View.VISIBLE);
            patternPanel.setVisibility(View.GONE);
            hintText.setText(R.string.lock_hint_pin);
            pinKeyboard.setOnKeyListener(new AppLockListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (yAnimator != null) {
            yAnimator.cancel();
        }
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
