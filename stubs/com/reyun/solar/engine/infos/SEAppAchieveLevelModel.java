package com.reyun.solar.engine.infos;

/**
 * Stand-in for a SolarEngine event model (third-party analytics SDK, not served here): the type
 * alone.
 */
public class SEAppAchieveLevelModel {
}
