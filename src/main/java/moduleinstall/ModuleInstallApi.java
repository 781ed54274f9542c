package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.mlkit_vision_common.xa;

import clients.ClientFactory;
import app.runtime.TransportTask;

/**
 * Entry point for the module install service; API pairs its client factory and converter under the
 * name "ModuleInstall.API".
 */
public final class ModuleInstallApi extends com.google.android.gms.common.api.f {
    public static final TransportTask API;

    static {
        xa converter = new xa();
        ClientFactory clientFactory = new ClientFactory(1);
        API = new TransportTask("ModuleInstall.API", clientFactory, converter);
    }

    public ModuleInstallApi(Context context, TransportTask api, Api.ApiOptions callbacks, OnConnectionFailedListener failedListener) {
        super(context, api, callbacks, failedListener);
    }
}
