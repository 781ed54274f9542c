/*
 * Lazily created single instance holding a telemetry configuration, alongside a default
 * configuration built from zero and false values.
 */
package service;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG;
    public static TelemetryConfigHolder instance;
    /**
     * Starts null; nothing here assigns it.
     */
    public RootTelemetryConfiguration config;

    static {
        DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    }

    /**
     * The static synchronized method and the inner block lock the same class monitor, so creation
     * happens once and later calls return the stored instance.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        TelemetryConfigHolder holder;
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }
            holder = instance;
        }
        return holder;
    }
}
