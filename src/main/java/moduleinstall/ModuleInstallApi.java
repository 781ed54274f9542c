package moduleinstall;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.mlkit_vision_common.ua;
import com.google.android.gms.internal.mlkit_vision_common.xa;

import java.util.Arrays;

import kotlinx.coroutines.x_2;

import clients.ClientFactory;
import gmsapi.CallBuilder;
import gmscommon.Features;
import app.runtime.TransportTask;
import tasks.PendingTask;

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

    public final PendingTask checkAvailability(com.google.android.gms.common.api.j_2... apis) {
        int index = 0;
        int length = apis.length;
        boolean hasApis = true;
        // An empty array sets hasApis to false; both it and each element are then checked with the
        // messages given.
        if (length <= 0) {
            hasApis = false;
        }
        x_2.b(hasApis, "Please provide at least one OptionalModuleApi.");
        while (index < length) {
            com.google.android.gms.common.api.j_2 api = apis[index];
            x_2.f(api, "Requested API must not be null.");
            index++;
        }
        ApiFeatureRequest request = ApiFeatureRequest.c(Arrays.asList(apis), false);
        // Nothing to check: report the modules as available right away.
        if (request.a.isEmpty()) {
            return ua.g(new ModuleAvailabilityResponse(true, 0));
        }
        CallBuilder builder = new CallBuilder();
        // autoResolve and methodKey are set twice; only the last values, false and 27301, reach
        // build().
        builder.autoResolve = true;
        builder.methodKey = 0;
        builder.features = new Feature[]{Features.FEATURE};
        builder.methodKey = 27301;
        builder.autoResolve = false;
        // Kind 1 sends transaction 1 with an availability-mode callback, so the task completes
        // with a ModuleAvailabilityResponse.
        builder.call = new FeatureRequestOperation(this, request, 1);
        return b(0, builder.build());
    }

    public ModuleInstallApi(Context context, TransportTask api, com.google.android.gms.common.api.b_2 callbacks, com.google.android.gms.common.api.e_2 failedListener) {
        super(context, api, callbacks, failedListener);
    }
}
