/*
 * Checks a drawn pattern or a six-digit PIN against the values saved in AppDataManager settings.
 * Both callbacks read and change the fields of the AppLockGateActivity passed in. On a match they
 * cancel the pulse animator, start MainActivity and finish the gate. On a mismatch they show a
 * toast and vibrate.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;

import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import java.util.List;

//图案锁与数字密码解锁监听
public final class AppLockListener implements PatternLockView.OnPatternListener , PinKeyboardView.OnKeyListener {
    /**
     * Set once in the constructor; it holds the pattern view, PIN buffer, dot views, handler and
     * animator that both callbacks use.
     */
    public final AppLockGateActivity gateActivity;

    public AppLockListener(AppLockGateActivity gateActivity) {
        this.gateActivity = gateActivity;
    }

    @Override
    public void onComplete(List<Integer> pattern) {
        AppLockGateActivity gate = gateActivity;
        // A pattern with fewer than four points is cleared and rejected before any comparison, so
        // it never counts as a wrong attempt.
        if (pattern.size() < 4) {
            gate.patternLock.clearPattern();
            AppUtils.showToast(gate, gate.getString(R.string.lock_pattern_too_short), true);
            return;
        }
        // Joins the point indices with commas, so [0, 1, 2, 5] becomes "0,1,2,5". The saved list
        // is joined the same way and the two strings are compared.
        StringBuilder sb = new StringBuilder();
        for (int idx : pattern) {
            if (sb.length() > 0) sb.append(",");
            sb.append(idx);
        }
        String enteredPattern = sb.toString();
        List<Integer> savedPoints = AppDataManager.getInstance(gate).getSettings().privacyLockPattern;
        StringBuilder savedPattern = new StringBuilder();
        for (int v : savedPoints) {
            if (savedPattern.length() > 0) savedPattern.append(",");
            savedPattern.append(v);
        }
        if (enteredPattern.equals(savedPattern.toString())) {
            if (gate.pulseAnimator != null) gate.pulseAnimator.cancel();
            gate.startActivity(new Intent(gate, MainActivity.class));
            gate.finish();
        } else {
            // Shows the pattern as wrong, then posts ScreenActionRunnable with code 9 to run after
            // 800 ms.
            gate.patternLock.setViewMode(PatternLockView.PatternViewMode.WRONG);
            gate.handler.postDelayed(new ScreenActionRunnable(9,gate), 800);
            AppUtils.showToast(gate, gate.getString(R.string.lock_wrong), true);
            gate.vibrate();
        }
    }

    @Override
    public void onKeyPressed(String key) {
        // Pin 数字按键处理
        AppLockGateActivity gate = gateActivity;
        // "DEL" removes the last digit and does nothing when the buffer is empty. Any other key is
        // added only while fewer than six digits are held, so a seventh key is dropped.
        if ("DEL".equals(key)) {
            if (gate.pinInput.length() > 0) {
                gate.pinInput.deleteCharAt(gate.pinInput.length() - 1);
            }
        } else if (gate.pinInput.length() < 6) {
            gate.pinInput.append(key);
        }
        int length = gate.pinInput.length();
        // Fills the first length dots and leaves the rest empty; three digits give three filled
        // and three empty dots.
        for (int i = 0; i < 6; i++) {
            gate.dotViews[i].setBackgroundResource(i < length ? R.drawable.bg_pin_dot_filled : R.drawable.bg_pin_dot_empty);
        }
        if (gate.pinInput.length() == 6) {
            // 验证密码
            String enteredPin = gate.pinInput.toString();
            String savedPin = AppDataManager.getInstance(gate).getSettings().privacyLockPin;
            if (enteredPin.equals(savedPin)) {
                if (gate.pulseAnimator != null) gate.pulseAnimator.cancel();
                gate.startActivity(new Intent(gate, MainActivity.class));
                gate.finish();
            } else {
                // Empties the buffer and sets all six dots to empty, so the next attempt starts
                // from zero.
                gate.pinInput.setLength(0);
                for (int i = 0; i < 6; i++) {
                    gate.dotViews[i].setBackgroundResource(i < 0 ? R.drawable.bg_pin_dot_filled : R.drawable.bg_pin_dot_empty);
                }
                AppUtils.showToast(gate, gate.getString(R.string.lock_wrong), true);
                gate.vibrate();
            }
        }
    }
}
