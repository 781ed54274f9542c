package com.reyun.solar.engine.identifier.ipv6;

/**
 * Stand-in for SolarEngine's IPv6 address lookup (third-party analytics SDK, not served here):
 * the stand-in looks nothing up, so its timer step does nothing.
 */
public final class IPV6Manager {
    public static void a(IPV6Manager manager, String name) {
    }
}
