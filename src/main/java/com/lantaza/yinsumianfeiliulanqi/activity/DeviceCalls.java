/*
 * Static helpers for two platform calls whose form depends on the API level: a fixed wrong-unlock
 * vibration and the registration of a broadcast receiver.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.VibrationEffect;

public final class DeviceCalls {
    private DeviceCalls() {
    }

    /**
     * The short buzz of a wrong unlock attempt.
     */
    public static VibrationEffect wrongUnlockVibration() {
        // A single 300-millisecond pulse at the device's default strength.
        return VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Registers a receiver of system broadcasts; API 33 and up must say it is exported.
     */
    public static void registerSystemReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 on, registerReceiver takes an export flag; older versions have no such
        // parameter, so they use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
