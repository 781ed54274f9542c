/*
 * Defers a call that takes one String, with kind choosing which of four static engine manager
 * handlers receives the text when the task runs.
 */
package solar.tasks;

import com.reyun.solar.engine.SolarEngineManager;

public final class StringTask implements Runnable {

    public final int kind;
    public final String text;

    public StringTask(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 are matched explicitly; 3 and every other value, including negatives,
        // go to the default handler.
        switch (this.kind) {
            case 0: {
                SolarEngineManager.l0(this.text);
                return;
            }
            case 1: {
                SolarEngineManager.q(this.text);
                return;
            }
            case 2: {
                SolarEngineManager.m0(this.text);
                return;
            }
            default: {
                SolarEngineManager.y(this.text);
                return;
            }
        }
    }

}
