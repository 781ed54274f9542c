package com.reyun.solar.engine.core;

import android.content.Context;

/**
 * Stand-in for SolarEngine's device-info collector (third-party analytics SDK, not served here):
 * the stand-in collects nothing, so its step does nothing.
 */
public final class DeviceInfoManager {
    public static void a(DeviceInfoManager manager, Context context) {
    }
}
