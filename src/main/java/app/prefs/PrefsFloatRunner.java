/*
 * Wraps a float preference write as a Runnable that can be queued or run on another thread; its
 * five values are final and fixed at construction.
 */
package app.prefs;

import com.reyun.solar.engine.utils.SharedPreferenceManager;

/**
 * 浮点 Preference 任务；字段为 {@code SharedPreferenceManager} 及构造时捕获的参数，
 * {@code run()} 仅调用 {@code SharedPreferenceManager.a(..., float)}。
 */
public final class PrefsFloatRunner implements Runnable {
    public final SharedPreferenceManager manager;
    public final boolean enabled;
    public final boolean persist;
    public final String key;
    public final float value;

    public PrefsFloatRunner(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, float value) {
        this.manager = manager;
        this.enabled = enabled;
        this.persist = persist;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // This is a static call, so the manager is passed explicitly; calling run() again repeats
        // it with identical arguments.
        SharedPreferenceManager.a(manager, enabled, persist, key, value);
    }
}
