/*
 * Binder interface for the module install service's replies, each carrying a Status and a
 * response; ModuleInstallCallbacksStub decodes incoming transactions into these two calls.
 */
package moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse);

    void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse);
}
