/*
 * Wraps a key-only string preference call as a Runnable; unlike the other runners in this package
 * it has no value field, and its four captured arguments are final.
 */
package app.prefs;

import com.reyun.solar.engine.utils.SharedPreferenceManager;

/**
 * 字符串 Preference 任务（仅 key）；字段为 {@code SharedPreferenceManager} 及构造时捕获的参数，
 * {@code run()} 仅调用 {@code SharedPreferenceManager.d(..., String)}。
 */
public final class PrefsStringRunner implements Runnable {
    public final SharedPreferenceManager manager;
    public final boolean enabled;
    public final boolean persist;
    public final String key;

    public PrefsStringRunner(SharedPreferenceManager manager, boolean enabled, boolean persist, String key) {
        this.manager = manager;
        this.enabled = enabled;
        this.persist = persist;
        this.key = key;
    }

    @Override
    public final void run() {
        // Passes exactly the four captured fields, manager first, since d is static.
        SharedPreferenceManager.d(manager, enabled, persist, key);
    }
}
