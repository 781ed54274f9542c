/*
 * Defers a call that takes a JSONObject, with kind choosing which of four static engine manager
 * handlers receives it when the Runnable runs.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

public final class JsonTask implements Runnable {

    public final int kind;
    public final JSONObject json;

    public JsonTask(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 are matched explicitly; 3 and any other value, including negatives, use
        // the default handler.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.Y(this.json);
                return;
            }
            case 1: {
                SolarEngineManager.Q(this.json);
                return;
            }
            case 2: {
                SolarEngineManager.j(this.json);
                return;
            }
            default: {
                SolarEngineManager.U(this.json);
                return;
            }
        }
    }

}
