/*
 * Holds an ad show end model and a selector inside a Runnable, so the handling can be queued and
 * run later on another thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdShowEndModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdShowEndTask implements Runnable {

    public final int kind;
    public final SEAppAdShowEndModel model;

    public AdShowEndTask(SEAppAdShowEndModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Kind 0 routes to the engine manager; every other kind, including negatives, goes to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.b0(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.d(this.model);
                return;
            }
        }
    }

}
