package com.reyun.plugin.oaid.impl;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;

/**
 * Stand-in for the reyun OAID plugin's Huawei reader (third-party SDK, not served here). No vendor
 * id service exists behind it, so the getter is told the read failed.
 */
public final class HuaweiImpl {
    public static void a(HuaweiImpl impl, IGetter getter) {
        getter.onOAIDGetError(new OAIDException("Huawei id service is not available"));
    }
}
