/*
 * Defers one of many engine, reporting, storage and lifecycle calls behind a single Runnable type,
 * so callers can queue varied work on an executor. The integer kind picks the call, and the one
 * payload supplies its only argument or the object the method runs on. Nothing is checked when the
 * task is built; kind and payload type are tied together only by the switch in run.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.core.LogReporter;
import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.core.SolarEngineEvent;
import com.reyun.solar.engine.infos.SEAdImpEventModel;
import com.reyun.solar.engine.infos.SEAppReEngagementModel;
import com.reyun.solar.engine.infos.SEBaseFirstEventModel;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;
import com.reyun.solar.engine.lifecycle.ApplicationLifecycleManager;
import com.reyun.solar.engine.partner.SolarEnginePartnerManager;
import com.reyun.solar.engine.report.DatabaseManager;
import com.reyun.solar.engine.utils.DatabaseRestore;
import com.reyun.solar.engine.utils.SharedPreferenceManager;

public final class EngineCallTask implements Runnable {

    public final int kind;
    /**
     * Stored as Object and cast only inside run, so a payload whose type does not match its kind
     * fails with ClassCastException when the task runs, not when it is built.
     */
    public final Object payload;

    public EngineCallTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 to 13 each pick one call; 14 and every other unlisted value, negatives included,
        // fall to the default, so the payload must then be a SharedPreferenceManager.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.s((SEBaseFirstEventModel) this.payload);
                return;
            }
            case 1: {
                // The payload must really be a String array; an Object array that happens to hold
                // strings still fails this cast.
                SolarEngineManager.u((String[]) this.payload);
                return;
            }
            case 2: {
                SolarEngineManager.g0((SEPurchaseEventModel) this.payload);
                return;
            }
            case 3: {
                ((SolarEngine) this.payload).logout();
                return;
            }
            case 4: {
                SolarEngineManager.F((SEAdImpEventModel) this.payload);
                return;
            }
            case 5: {
                SolarEngineManager.v((SECustomEventModel) this.payload);
                return;
            }
            case 6: {
                SolarEngineManager.f0((SERegisterEventModel) this.payload);
                return;
            }
            case 7: {
                SolarEngineManager.d((SEAppReEngagementModel) this.payload);
                return;
            }
            case 8: {
                LogReporter.a((LogReporter) this.payload);
                return;
            }
            case 9: {
                SolarEngine.c((SolarEngineEvent) this.payload);
                return;
            }
            case 10: {
                ApplicationLifecycleManager.AppEndEventDataUpdateTimerListener.a((ApplicationLifecycleManager.AppEndEventDataUpdateTimerListener) this.payload);
                return;
            }
            case 11: {
                SolarEnginePartnerManager.a((SolarEnginePartnerManager) this.payload);
                return;
            }
            case 12: {
                ((DatabaseManager) this.payload).deleteInvalidEvents();
                return;
            }
            case 13: {
                DatabaseRestore.a((DatabaseRestore) this.payload);
                return;
            }
            default: {
                SharedPreferenceManager.c((SharedPreferenceManager) this.payload);
                return;
            }
        }
    }

}
