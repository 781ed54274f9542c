package com.reyun.solar.engine.infos;

/**
 * Stand-in for SolarEngine's preset event kinds (third-party analytics SDK, not served here): the
 * type alone.
 */
public enum PresetEventType {
}
