package com.reyun.solar.engine.partner;

/**
 * Stand-in for SolarEngine's partner strategy builder (third-party analytics SDK, not served
 * here): the type alone.
 */
public class StrategyBuilder {
}
