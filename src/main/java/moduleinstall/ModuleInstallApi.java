package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.Api.ClientKey;

import clients.ClientFactory;
import app.runtime.TransportTask;

/**
 * Entry point for the module install service; API pairs its client factory and client key under the
 * name "ModuleInstall.API".
 */
public final class ModuleInstallApi extends gmsapi.GoogleApiBase {
    public static final TransportTask API;

    static {
        ClientKey clientKey = new ClientKey();
        ClientFactory clientFactory = new ClientFactory(1);
        API = new TransportTask("ModuleInstall.API", clientFactory, clientKey);
    }

    public ModuleInstallApi(Context context, TransportTask api, Api.ApiOptions callbacks, OnConnectionFailedListener failedListener) {
        super(context, api, callbacks, failedListener);
    }
}
