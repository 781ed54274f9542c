/*
 * Connects to the module install service. The base ServiceClient is configured through these
 * overrides with the service descriptor, the start action, the feature list and a minimum version.
 * createServiceInterface wraps the bound binder in a ModuleInstallServiceProxy, which
 * FeatureRequestOperation later casts getService() to and writes its requests through.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import gmscommon.Features;
import service.ClientSettings;

public final class ModuleInstallClient extends gmsapi.ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ModuleInstallServiceProxy proxy;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            // This descriptor must match the one returned by getServiceDescriptor() and the one given to the proxy
            // below.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
            // If the binder is local and already yields a ModuleInstallServiceProxy, that object
            // is reused; any other result, including null, gets a new proxy over the raw binder.
            if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
                proxy = (ModuleInstallServiceProxy) queryLocalInterface;
            } else {
                proxy = new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
            }
        }
        return proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Reports the shared Features.ALL_FEATURES array as the features of this client.
        return Features.ALL_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public ModuleInstallClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
