/*
 * Bundles a cost coins model with a selector into a Runnable, so the handling can be queued and
 * executed later on another thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppCostCoinsModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class CostCoinsTask implements Runnable {

    public final int kind;
    public final SEAppCostCoinsModel model;

    public CostCoinsTask(SEAppCostCoinsModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the engine manager; any nonzero kind, including negatives, falls to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.X(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.f(this.model);
                return;
            }
        }
    }

}
