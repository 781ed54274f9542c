/*
 * Maps animation time to a fraction that moves fast at first and slows near the end: for input
 * 0.5, remaining is 0.5 and the result is 1 - 0.25 = 0.75.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.TimeInterpolator;

/**
 * 减速缓动：{@code f(x) = 1 - (1 - x)^2}。
 */
public final class DecelerateEaseInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float remaining = 1.0f - input;
        return 1.0f - (remaining * remaining);
    }
}
