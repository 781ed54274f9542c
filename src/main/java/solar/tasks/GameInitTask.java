/*
 * Wraps a game init info model and a selector in a Runnable, so handling can be queued and run
 * later on another thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppGameInitInfoModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class GameInitTask implements Runnable {

    public final int kind;
    public final SEAppGameInitInfoModel model;

    public GameInitTask(SEAppGameInitInfoModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the engine manager; any other value, negative included, goes to the
        // adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.p(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.e(this.model);
                return;
            }
        }
    }

}
