/*
 * Packages an update level model with a selector as a Runnable, so the handling can be deferred to
 * an executor thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppUpdateLevelModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class UpdateLevelTask implements Runnable {

    public final int kind;
    public final SEAppUpdateLevelModel model;

    public UpdateLevelTask(SEAppUpdateLevelModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches the engine manager; all other values, negative ones too, go to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.m(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.i(this.model);
                return;
            }
        }
    }

}
