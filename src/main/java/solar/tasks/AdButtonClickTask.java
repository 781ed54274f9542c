/*
 * Packages an ad button click model with a selector so the work can run later, for example on an
 * executor thread, as a Runnable.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppAdButtonClickModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class AdButtonClickTask implements Runnable {

    public final int kind;
    public final SEAppAdButtonClickModel model;

    public AdButtonClickTask(SEAppAdButtonClickModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches the engine manager; any other value, negative included, goes to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.S(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.g(this.model);
                return;
            }
        }
    }

}
