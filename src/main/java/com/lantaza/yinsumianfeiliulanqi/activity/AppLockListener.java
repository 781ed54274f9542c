package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;

import app.util2.AppUtils2;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.view.PatternLockView;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import java.util.List;

//图案锁与数字密码解锁监听
public final class AppLockListener implements PatternLockView.OnPatternListener , PinKeyboardView.OnKeyListener {
    /**
     * Used both for the pattern lock and for the 6-digit PIN keypad.
     */
    public final AppLockGateActivity gateActivity;

    public AppLockListener(AppLockGateActivity a) {
        this.gateActivity = a;
    }

    @Override
    public void onComplete(List pa) {
        AppLockGateActivity g=gateActivity;
        // A pattern with fewer than 4 points is cleared and rejected without checking it.
        if (pa.size() < 4) {
            g.patternLock.clearPattern();
            AppUtils2.showToast(g, g.getString(2131951862), true);
            return;
        }
        // Both patterns are joined as comma lists and compared in order, e.g. [0,1,2,5] becomes
        // "0,1,2,5". The same points in a different order do not match.
        StringBuilder sb = new StringBuilder();
        for (int idx : (List<Integer>) pa) {
            if (sb.length() > 0) sb.append(",");
            sb.append(idx);
        }
        String pt = sb.toString();
        List<Integer> sv = AppDataManager.getInstance(g).getSettings().privacyLockPattern;
        StringBuilder pb = new StringBuilder();
        for (int v : sv) {
            if (pb.length() > 0) pb.append(",");
            pb.append(v);
        }
        if (pt.equals(pb.toString())) {
            if (g.pulseAnimator != null) g.pulseAnimator.cancel();
            g.startActivity(new Intent(g, MainActivity.class));
            g.finish();
        } else {
            g.patternLock.setViewMode(PatternLockView.PatternViewMode.WRONG);
            // The wrong-pattern mode shows for 800 ms before the posted task runs.
            g.handler.postDelayed(new ScreenActionRunnable(9,g), 800);
            AppUtils2.showToast(g, g.getString(2131951863), true);
            g.vibrate();
        }
    }

    @Override
    public void onKeyPressed(String k) {
        // Pin 数字按键处理
        AppLockGateActivity g=gateActivity;
        // "DEL" removes the last digit. Input is empty-safe and capped at 6 digits.
        if ("DEL".equals(k)) {
            if (g.pinInput.length() > 0) {
                g.pinInput.deleteCharAt(g.pinInput.length() - 1);
            }
        } else if (g.pinInput.length() < 6) {
            g.pinInput.append(k);
        }
        int l = g.pinInput.length();
        for (int i = 0; i < 6; i++) {
            // Dot i is filled when i is below the input length, e.g. 3 digits fill dots 0 to 2.
            g.dotViews[i].setBackgroundResource(i < l ? 2131231001 : 2131231000);
        }
        // Checked only when the sixth digit arrives. A mismatch clears the input.
        if (g.pinInput.length() == 6) {
            // 验证密码
            String s = g.pinInput.toString();
            String sv = AppDataManager.getInstance(g).getSettings().privacyLockPin;
            if (s.equals(sv)) {
                if (g.pulseAnimator != null) g.pulseAnimator.cancel();
                g.startActivity(new Intent(g, MainActivity.class));
                g.finish();
            } else {
                g.pinInput.setLength(0);
                for (int i = 0; i < 6; i++) {
                    g.dotViews[i].setBackgroundResource(i < 0 ? 2131231001 : 2131231000);
                }
                AppUtils2.showToast(g, g.getString(2131951863), true);
                g.vibrate();
            }
        }
    }
}
