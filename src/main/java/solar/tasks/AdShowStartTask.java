/*
 * Wraps an ad show start model and a selector as a Runnable, so the call can be deferred to
 * whatever thread runs the task.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdShowStartModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdShowStartTask implements Runnable {

    public final int kind;
    public final SEAppAdShowStartModel model;

    public AdShowStartTask(SEAppAdShowStartModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Zero picks the engine manager handler; all other values, negative ones too, pick the
        // adapter handler.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.O(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.b(this.model);
                return;
            }
        }
    }

}
