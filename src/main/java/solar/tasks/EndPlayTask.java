/*
 * Defers handling of an end play model as a Runnable, with kind choosing which of two static
 * handlers receives it.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppEndPlayModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class EndPlayTask implements Runnable {

    public final int kind;
    public final SEAppEndPlayModel model;

    public EndPlayTask(SEAppEndPlayModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Only 0 selects the engine manager; every other value, negative included, selects the
        // adapter branch.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.P(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.c(this.model);
                return;
            }
        }
    }

}
