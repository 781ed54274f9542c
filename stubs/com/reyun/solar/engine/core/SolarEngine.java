package com.reyun.solar.engine.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for SolarEngine's engine core (third-party analytics SDK, not served here). It keeps
 * the dependencies it is told of; it has no session to end and no event queue, so logout and
 * posting an event do nothing.
 */
public final class SolarEngine {
    final ConcurrentHashMap dependencies = new ConcurrentHashMap();

    public static void d(SolarEngine engine, ConcurrentHashMap dependencies) {
        engine.dependencies.putAll(dependencies);
    }

    public static void c(SolarEngineEvent event) {
    }

    public void logout() {
    }
}
