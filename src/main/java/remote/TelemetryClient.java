/*
 * Like RemoteClient, adds nothing beyond ServiceClient: the constructor forwards every value
 * unchanged, and a subclass still describes the telemetry service through abstract methods such as
 * usesClientTelemetry.
 */
package remote;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import service.ClientSettings;

/**
 * The client of the telemetry logging service.
 */
public abstract class TelemetryClient extends gmsapi.ServiceClient {
    protected TelemetryClient(Context context, Looper looper, int id, ClientSettings clientSettings,
                              ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, id, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
