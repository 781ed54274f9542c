/*
 * Wraps a TrackEvent in a Runnable, with kind choosing which of three static engine manager
 * handlers receives it when run.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.tracker.TrackEvent;

public final class TrackEventTask implements Runnable {

    public final int kind;
    public final TrackEvent event;

    public TrackEventTask(TrackEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 have their own branches; any other value, negatives included, uses the
        // default.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.M(this.event);
                return;
            }
            case 1: {
                SolarEngineManager.T(this.event);
                return;
            }
            default: {
                SolarEngineManager.h(this.event);
                return;
            }
        }
    }

}
