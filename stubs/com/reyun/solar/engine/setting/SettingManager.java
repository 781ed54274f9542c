package com.reyun.solar.engine.setting;

import com.reyun.solar.engine.network.Request;

import org.json.JSONObject;

/**
 * Stand-in for SolarEngine's remote settings (third-party analytics SDK, not served here): it
 * keeps the last settings answer it was given.
 */
public final class SettingManager {
    JSONObject settings;

    public static void a(SettingManager manager, JSONObject settings, Request request) {
        manager.settings = settings;
    }
}
