/*
 * Adds no state of its own: the constructor hands all six values to ServiceClient, and subclasses
 * still describe the service through ServiceClient's abstract methods.
 */
package remote;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import service.ClientSettings;

/**
 * A client whose service takes load requests with a result callback.
 */
public abstract class RemoteClient extends gmsapi.ServiceClient {
    protected RemoteClient(Context context, Looper looper, int id, ClientSettings clientSettings,
                           ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, id, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
