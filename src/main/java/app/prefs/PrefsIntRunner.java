/*
 * Wraps an int preference write as a Runnable for later execution; nothing is checked at
 * construction, so a null manager or key is only passed on when run() executes.
 */
package app.prefs;

import com.reyun.solar.engine.utils.SharedPreferenceManager;

/**
 * 整型 Preference 任务；字段为 {@code SharedPreferenceManager} 及构造时捕获的参数，
 * {@code run()} 仅调用 {@code SharedPreferenceManager.e(..., int)}。
 */
public final class PrefsIntRunner implements Runnable {
    public final SharedPreferenceManager manager;
    public final boolean enabled;
    public final boolean persist;
    public final String key;
    public final int value;

    public PrefsIntRunner(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, int value) {
        this.manager = manager;
        this.enabled = enabled;
        this.persist = persist;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // The arguments follow constructor order, with the int value last.
        SharedPreferenceManager.e(manager, enabled, persist, key, value);
    }
}
