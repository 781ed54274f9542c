package com.reyun.solar.engine.report;

import java.util.List;

/**
 * Stand-in for SolarEngine's event reporter (third-party analytics SDK, not served here): the
 * stand-in sends nothing, so its step does nothing.
 */
public final class ReportManager {
    public static void c(ReportManager manager, List events) {
    }
}
