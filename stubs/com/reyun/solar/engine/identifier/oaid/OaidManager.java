package com.reyun.solar.engine.identifier.oaid;

import android.content.Context;

/**
 * Stand-in for SolarEngine's OAID reader (third-party analytics SDK, not served here): the
 * stand-in reads no device id, so its step does nothing.
 */
public final class OaidManager {
    public static void a(OaidManager manager, Context context) {
    }
}
