package com.reyun.solar.engine.partner;

/**
 * Stand-in for SolarEngine's partner manager (third-party analytics SDK, not served here): the
 * stand-in has no partner SDKs to set up, so its step does nothing.
 */
public final class SolarEnginePartnerManager {
    public static void a(SolarEnginePartnerManager manager) {
    }
}
