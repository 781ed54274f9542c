package com.reyun.solar.engine.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for SolarEngine's dependency listener (third-party analytics SDK, not served here).
 */
public interface DependencyProxyListener {
    void onDependencyChange(ConcurrentHashMap dependencies);
}
