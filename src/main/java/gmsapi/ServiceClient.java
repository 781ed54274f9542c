/*
 * Keeps a client's connection to a Play services service along with the values it was built with.
 * Subclasses describe their service through the abstract methods. The connection state and the
 * service interface change only together, in replaceServiceAndState, and are read in getService,
 * both under the instance lock, so a reader never sees one without the other. A new client starts
 * in state 1, so getService fails until the client is moved to state 4 with a non-null service.
 */
package gmsapi;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.ArrayList;

import service.ClientSettings;

/**
 * The base of a client of a Play services service: what each client tells about its service
 * (getMinApkVersion ... usesClientTelemetry), the service interface once connected (getService),
 * its connection state (replaceServiceAndState) and the callbacks waiting on the connection
 * (callbackProxies).
 */
public abstract class ServiceClient {
    /**
     * Created empty together with the client and never replaced, because the field is final.
     */
    public final ArrayList callbackProxies = new ArrayList();
    public final Context context;
    public final Looper looper;
    public final int id;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;
    private IInterface service;
    /**
     * Starts at 1, the disconnected state, so a fresh client is not connected.
     */
    private int state = 1;

    protected ServiceClient(Context context, Looper looper, int id, ClientSettings clientSettings,
                  ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.id = id;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The least Play services version the service needs. */
    public abstract int getMinApkVersion();

    /** The service interface over a bound binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** The features the client's API offers. */
    public abstract Feature[] getApiFeatures();

    /** The service's interface descriptor. */
    public abstract String getServiceDescriptor();

    /** The action that starts the service. */
    public abstract String getStartServiceAction();

    /** Whether the service is looked up dynamically. */
    public abstract boolean getUseDynamicLookup();

    /** Whether the client reports its calls to telemetry. */
    public abstract boolean usesClientTelemetry();

    /**
     * The connected service; it is an error to ask before the client has connected.
     */
    public final IInterface getService() {
        synchronized (this) {
            // Both checks are needed: state 4 with a null service, as after
            // replaceServiceAndState(null, 4), still throws.
            if (state != 4 || service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    /**
     * Moves the client to a connection state (1 disconnected, 4 connected) with its service.
     */
    public final void replaceServiceAndState(IInterface service, int state) {
        synchronized (this) {
            // Writing both fields in one synchronized block keeps getService from pairing a new
            // state with an old service.
            this.service = service;
            this.state = state;
        }
    }
}
