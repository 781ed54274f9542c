package com.reyun.plugin.oaid.impl;

import android.os.IBinder;

import com.reyun.plugin.oaid.OAIDException;

/**
 * Stand-in for the reyun OAID plugin's OPPO reader (third-party SDK, not served here). No vendor
 * id service exists behind it, so reading fails.
 */
public final class OppoImpl {
    public static String a(OppoImpl impl, IBinder binder) throws OAIDException {
        throw new OAIDException("OPPO id service is not available");
    }
}
