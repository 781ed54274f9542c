/*
 * Defers a two-argument call as a Runnable, covering engine reports that pair a game or ad model
 * with a strategy builder or with the manager instance, plus lifecycle, device, storage, reporting
 * and executor work. The kind chooses the call; target and arg are untyped and cast in run, so
 * their types must match what that kind expects. Each branch returns right after its one call, and
 * all three fields are final, so a task makes the same call each time it is run.
 */
package solar.tasks;

import android.app.Activity;
import android.content.Context;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.core.AutoTrackLifecycleManager;
import com.reyun.solar.engine.core.DeviceInfoManager;
import com.reyun.solar.engine.h5bridge.NativeInteractiveH5Util;
import com.reyun.solar.engine.identifier.oaid.OaidManager;
import com.reyun.solar.engine.infos.PresetEventType;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.infos.SEAppStartPlayModel;
import com.reyun.solar.engine.infos.SEAppUpdateLevelModel;
import com.reyun.solar.engine.partner.StrategyBuilder;
import com.reyun.solar.engine.report.EventLibraryManager;
import com.reyun.solar.engine.report.ReportManager;
import com.reyun.solar.engine.utils.cache.AbsFastKV;
import com.reyun.solar.engine.utils.cache.LimitExecutor;

import java.util.List;

import org.json.JSONObject;

public final class MultiArgTask implements Runnable {

    public final int kind;
    /**
     * Its role depends on kind: usually the first argument or the object acted on, but kinds 10
     * and 21 pass it second.
     */
    public final Object target;
    /**
     * Usually passed second; kinds 10 and 21 pass it first, and kinds 1, 2, 8, 9, 14 and 16 expect
     * a StrategyBuilder here.
     */
    public final Object arg;

    public MultiArgTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kinds 0 to 23 are listed; 24 and any other value, negatives included, reach the default,
        // which expects a LimitExecutor in target and a Runnable in arg.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.V((SolarEngineManager) this.target, (SEAppCostCoinsModel) this.arg);
                return;
            }
            case 1: {
                // Kinds 1, 2, 8, 9, 14 and 16 all take a model in target and its StrategyBuilder
                // in arg.
                SolarEngineManager.W((SEAppAdShowStartModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 2: {
                SolarEngineManager.k0((SEAppGameInitInfoModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 3: {
                SolarEngineManager.w((SolarEngineManager) this.target, (SEAppAdShowStartModel) this.arg);
                return;
            }
            case 4: {
                SolarEngineManager.d0((String) this.target, (JSONObject) this.arg);
                return;
            }
            case 5: {
                SolarEngineManager.R((SolarEngineManager) this.target, (SEAppGameInitInfoModel) this.arg);
                return;
            }
            case 6: {
                SolarEngineManager.c((SolarEngineManager) this.target, (SEAppAdShowEndModel) this.arg);
                return;
            }
            case 7: {
                SolarEngineManager.K((String) this.target, (String) this.arg);
                return;
            }
            case 8: {
                SolarEngineManager.z((SEAppStartPlayModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 9: {
                SolarEngineManager.B((SEAppGetCoinsModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 10: {
                // Reversed from the other builder kinds: the builder sits in target and the model
                // in arg, the layout the second constructor produces.
                SolarEngineManager.h0((SEAppCostCoinsModel) this.arg, (StrategyBuilder) this.target);
                return;
            }
            case 11: {
                SolarEngineManager.J((SolarEngineManager) this.target, (SEAppAdButtonClickModel) this.arg);
                return;
            }
            case 12: {
                SolarEngineManager.G((PresetEventType) this.target, (JSONObject) this.arg);
                return;
            }
            case 13: {
                SolarEngineManager.g((SolarEngineManager) this.target, (SEAppUpdateLevelModel) this.arg);
                return;
            }
            case 14: {
                SolarEngineManager.o((SEAppUpdateLevelModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 15: {
                SolarEngineManager.H((SolarEngineManager) this.target, (SEAppStartPlayModel) this.arg);
                return;
            }
            case 16: {
                SolarEngineManager.n0((SEAppEndPlayModel) this.target, (StrategyBuilder) this.arg);
                return;
            }
            case 17: {
                AutoTrackLifecycleManager.a((AutoTrackLifecycleManager) this.target, (Activity) this.arg);
                return;
            }
            case 18: {
                DeviceInfoManager.a((DeviceInfoManager) this.target, (Context) this.arg);
                return;
            }
            case 19: {
                // Target is passed without a cast, so an object of any type reaches this call;
                // only arg must be a String.
                NativeInteractiveH5Util.a(this.target, (String) this.arg);
                return;
            }
            case 20: {
                OaidManager.a((OaidManager) this.target, (Context) this.arg);
                return;
            }
            case 21: {
                // Argument order is swapped here too: the String in arg comes first and the
                // manager in target second.
                EventLibraryManager.e((String) this.arg, (EventLibraryManager) this.target);
                return;
            }
            case 22: {
                // The cast to a raw List checks only that arg is a List; the element types are not
                // checked here.
                ReportManager.c((ReportManager) this.target, (List) arg);
                return;
            }
            case 23: {
                AbsFastKV.b((AbsFastKV) this.target, (String) this.arg);
                return;
            }
            default: {
                LimitExecutor.a((LimitExecutor) this.target, (Runnable) this.arg);
                return;
            }
        }
    }

    // Builds the kind 10 task (cost coins with a strategy builder).
    public MultiArgTask(SEAppCostCoinsModel arg, StrategyBuilder target) {
        // Fixing kind at 10 ties this constructor to that branch, which expects the cost coins
        // model in arg and the builder in target.
        this.kind = 10;
        this.arg = arg;
        this.target = target;
    }

}
