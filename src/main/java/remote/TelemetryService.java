/*
 * Proxy for the client telemetry service: it hands the binder it is given, and that service's
 * interface descriptor, to the shared base proxy.
 */
package remote;

import android.os.IBinder;

/**
 * The caller's side of the telemetry logging service.
 */
public final class TelemetryService extends binder.BaseProxy {
    public TelemetryService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
