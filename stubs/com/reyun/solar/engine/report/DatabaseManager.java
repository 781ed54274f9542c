package com.reyun.solar.engine.report;

/**
 * Stand-in for SolarEngine's event database (third-party analytics SDK, not served here): the
 * stand-in keeps no database, so there are no invalid events to delete.
 */
public final class DatabaseManager {
    public void deleteInvalidEvents() {
    }
}
