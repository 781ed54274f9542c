package q3;

import android.os.IBinder;

/**
 * The caller's side of the telemetry logging service.
 */
public final class a_2 extends binder.BaseProxy {
    public a_2(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
