package com.reyun.plugin.oaid.impl;

import android.os.IBinder;

import com.reyun.plugin.oaid.OAIDException;

/**
 * Stand-in for the reyun OAID plugin's Coolpad reader (third-party SDK, not served here). No vendor
 * id service exists behind it, so reading fails.
 */
public final class CoolpadImpl {
    public static String a(CoolpadImpl impl, IBinder binder) throws OAIDException {
        throw new OAIDException("Coolpad id service is not available");
    }
}
