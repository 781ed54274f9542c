// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine), which cannot be had here:
// its manager. Only what the project calls: initialize() (the ad-flow library starts the SDK with
// its app key) keeps the key and the context; nothing is sent and nothing reports a result. The
// static members are the SDK-internal accessors that the library copies (solar/tasks, the
// dispatch classes) call: each takes its event and records nothing.
package com.reyun.solar.engine;

import android.content.Context;

import com.reyun.solar.engine.infos.PresetEventType;
import com.reyun.solar.engine.infos.SEAdImpEventModel;
import com.reyun.solar.engine.infos.SEAppAchieveLevelModel;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.infos.SEAppReEngagementModel;
import com.reyun.solar.engine.infos.SEAppStartPlayModel;
import com.reyun.solar.engine.infos.SEAppUpdateLevelModel;
import com.reyun.solar.engine.infos.SEBaseFirstEventModel;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;
import com.reyun.solar.engine.partner.StrategyBuilder;
import com.reyun.solar.engine.tracker.TrackEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one eagerly built shared instance whose initialize() stores the context, app key and
 * configuration, and whose getAppKey() hands the key back; every static accessor has an empty
 * body, so the events passed to it are dropped at once and none of them reads what initialize()
 * stored.
 */
public class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private Context context;
    private String appKey;
    private SolarEngineConfig config;

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for this app key. */
    public void initialize(Context context, String appKey, SolarEngineConfig config) {
        // Keeps the application context rather than the one passed in; a null context throws a
        // NullPointerException here, before the key or configuration is stored.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.config = config;
    }

    /**
     * Returns null until initialize() has run, and the latest key after repeated calls, since each
     * call overwrites all three fields.
     */
    public String getAppKey() {
        return appKey;
    }

    // SDK-internal accessors (see the top of the file).
    public static void S(SEAppAdButtonClickModel model) {
    }

    public static void b0(SEAppAdShowEndModel model) {
    }

    public static void O(SEAppAdShowStartModel model) {
    }

    public static void X(SEAppCostCoinsModel model) {
    }

    public static void P(SEAppEndPlayModel model) {
    }

    public static void p(SEAppGameInitInfoModel model) {
    }

    public static void L(SEAppGetCoinsModel model) {
    }

    public static void N(SEAppStartPlayModel model) {
    }

    public static void m(SEAppUpdateLevelModel model) {
    }

    public static void Y(JSONObject json) {
    }

    public static void Q(JSONObject json) {
    }

    public static void j(JSONObject json) {
    }

    public static void U(JSONObject json) {
    }

    public static void l0(String text) {
    }

    public static void q(String text) {
    }

    public static void m0(String text) {
    }

    public static void y(String text) {
    }

    public static void M(TrackEvent event) {
    }

    public static void T(TrackEvent event) {
    }

    public static void h(TrackEvent event) {
    }

    public static void s(SEBaseFirstEventModel model) {
    }

    public static void u(String[] values) {
    }

    public static void g0(SEPurchaseEventModel model) {
    }

    public static void F(SEAdImpEventModel model) {
    }

    public static void v(SECustomEventModel model) {
    }

    public static void f0(SERegisterEventModel model) {
    }

    public static void d(SEAppReEngagementModel model) {
    }

    public static void V(SolarEngineManager manager, SEAppCostCoinsModel model) {
    }

    public static void W(SEAppAdShowStartModel model, StrategyBuilder builder) {
    }

    public static void k0(SEAppGameInitInfoModel model, StrategyBuilder builder) {
    }

    public static void w(SolarEngineManager manager, SEAppAdShowStartModel model) {
    }

    public static void d0(String name, JSONObject json) {
    }

    public static void R(SolarEngineManager manager, SEAppGameInitInfoModel model) {
    }

    public static void c(SolarEngineManager manager, SEAppAdShowEndModel model) {
    }

    public static void K(String key, String value) {
    }

    public static void z(SEAppStartPlayModel model, StrategyBuilder builder) {
    }

    public static void B(SEAppGetCoinsModel model, StrategyBuilder builder) {
    }

    public static void h0(SEAppCostCoinsModel model, StrategyBuilder builder) {
    }

    public static void J(SolarEngineManager manager, SEAppAdButtonClickModel model) {
    }

    public static void G(PresetEventType type, JSONObject json) {
    }

    public static void g(SolarEngineManager manager, SEAppUpdateLevelModel model) {
    }

    public static void o(SEAppUpdateLevelModel model, StrategyBuilder builder) {
    }

    public static void H(SolarEngineManager manager, SEAppStartPlayModel model) {
    }

    public static void n0(SEAppEndPlayModel model, StrategyBuilder builder) {
    }

    public static void r(SolarEngineManager manager, SEAppEndPlayModel model) {
    }

    public static void k(SEAppAdButtonClickModel model, StrategyBuilder builder) {
    }

    public static void i0(SolarEngineManager manager, SEAppGetCoinsModel model) {
    }

    public static void j0(SEAppAdShowEndModel model, StrategyBuilder builder) {
    }

    public static void E(SolarEngineManager manager, SEAppAchieveLevelModel model) {
    }

    public static void a(String name, JSONArray values) {
    }
}
