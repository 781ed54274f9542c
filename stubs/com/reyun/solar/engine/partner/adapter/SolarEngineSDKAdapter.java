package com.reyun.solar.engine.partner.adapter;

import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.infos.SEAppStartPlayModel;
import com.reyun.solar.engine.infos.SEAppUpdateLevelModel;

/**
 * Stand-in for SolarEngine's partner SDK adapter (third-party analytics SDK, not served here).
 * It hands each event on to partner SDKs; the stand-in has none, so each step does nothing.
 */
public final class SolarEngineSDKAdapter {
    private SolarEngineSDKAdapter() {
    }

    public static void a(SEAppStartPlayModel model) {
    }

    public static void b(SEAppAdShowStartModel model) {
    }

    public static void c(SEAppEndPlayModel model) {
    }

    public static void d(SEAppAdShowEndModel model) {
    }

    public static void e(SEAppGameInitInfoModel model) {
    }

    public static void f(SEAppCostCoinsModel model) {
    }

    public static void g(SEAppAdButtonClickModel model) {
    }

    public static void h(SEAppGetCoinsModel model) {
    }

    public static void i(SEAppUpdateLevelModel model) {
    }
}
