/*
 * Holds a start play model and a selector in a Runnable, so handling can be queued and run later
 * on another thread.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppStartPlayModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class StartPlayTask implements Runnable {

    public final int kind;
    public final SEAppStartPlayModel model;

    public StartPlayTask(SEAppStartPlayModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Kind 0 picks the engine manager; any other value, negatives included, picks the adapter.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.N(this.model);
                return;
            }
            default: {
                SolarEngineSDKAdapter.a(this.model);
                return;
            }
        }
    }

}
