/*
 * Packages a get coins model with a selector as a Runnable, so the call can be deferred to an
 * executor thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class GetCoinsTask implements Runnable {

    public final int kind;
    public final SEAppGetCoinsModel model;

    public GetCoinsTask(SEAppGetCoinsModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Zero routes to the engine manager; every other kind, negatives too, routes to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.L(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.h(this.model);
                return;
            }
        }
    }

}
