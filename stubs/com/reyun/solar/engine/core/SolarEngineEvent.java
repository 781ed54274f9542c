package com.reyun.solar.engine.core;

/**
 * Stand-in for a SolarEngine internal event (third-party analytics SDK, not served here): the
 * type alone.
 */
public class SolarEngineEvent {
}
