package com.reyun.solar.engine.tracker;

/**
 * Stand-in for a SolarEngine tracked event (third-party analytics SDK, not served here): the type
 * alone.
 */
public class TrackEvent {
}
