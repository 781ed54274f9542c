/*
 * Wraps a preference write that takes two strings, key then value, as a Runnable whose final
 * fields freeze the arguments at construction.
 */
package app.prefs;

import com.reyun.solar.engine.utils.SharedPreferenceManager;

/**
 * 双字符串 Preference 任务；字段为 {@code SharedPreferenceManager} 及构造时捕获的参数，
 * {@code run()} 仅调用 {@code SharedPreferenceManager.f(..., String, String)}。
 */
public final class PrefsStringPairRunner implements Runnable {
    public final SharedPreferenceManager manager;
    public final boolean enabled;
    public final boolean persist;
    public final String key;
    public final String value;

    /**
     * The arguments are stored unchecked; a null value string is kept and handed on as is.
     */
    public PrefsStringPairRunner(SharedPreferenceManager manager, boolean enabled, boolean persist, String key, String value) {
        this.manager = manager;
        this.enabled = enabled;
        this.persist = persist;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both strings go last, key before value.
        SharedPreferenceManager.f(manager, enabled, persist, key, value);
    }
}
