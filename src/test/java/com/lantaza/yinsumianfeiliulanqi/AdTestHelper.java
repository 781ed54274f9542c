/*
 * Test helpers that read the requests the backend server received and poll the main looper until a
 * condition holds. logged scans one endpoint's request bodies for an event prefix and a field;
 * selfLog and trackLog wrap it in AppFlow.waitUntil, while runUntil advances the looper's clock
 * instead of only running due work.
 */
package com.lantaza.yinsumianfeiliulanqi;

import android.view.View;
import android.widget.TextView;




import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Helpers of the ad-flow tests: the backend stand-in's logs, the splash, the home tab. */
final class AdTestHelper {
    private AdTestHelper() {
    }

    /** The running backend stand-in, whatever data directory it serves. */
    static BackendServer server() {
        return AppFlow.runningBackend();
    }

    /** Moves the main looper's clock on in steps until the condition holds (at most 15 s). */
    static void runUntil(BooleanSupplier condition) {
        // 150 rounds of 100 ms cap the wait at 15 s of looper time; the 2 ms real sleep lets
        // worker threads progress.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            AppFlow.idleFor(100);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Whether the backend stand-in received a log (path) of an event (or event prefix) with this second field. */
    static boolean logged(String path, String event, String field) {
        for (BackendServer.Request request : server().getRequests(path)) {
            // The field must sit between two ampersands: event=show_jlsp&scene=quick_history&x=1
            // matches event show_jlsp with field scene=quick_history, but a field placed last does
            // not.
            if (request.body.startsWith("event=" + event) && request.body.contains("&" + field + "&")) {
                return true;
            }
        }
        return false;
    }

    /** Waits (the backend answers meanwhile) for a self log: an ad of this event shown at this scene. */
    static boolean selfLog(String event, String scene) {
        AppFlow.waitUntil(() -> logged("/api/log/self", event, "scene=" + scene));
        // Checks again after the wait, because waitUntil returns without failing when its time
        // runs out.
        return logged("/api/log/self", event, "scene=" + scene);
    }

    /** Waits for a track log (a step of the flow) with this value. */
    static boolean trackLog(String event, String value) {
        AppFlow.waitUntil(() -> logged("/api/log/track", event, "value=" + value));
        return logged("/api/log/track", event, "value=" + value);
    }

    static boolean isPlaceholder(View view) {
        // contentEquals compares only characters, so styled text still matches.
        return view instanceof TextView && "广告".contentEquals(((TextView) view).getText());
    }

}
