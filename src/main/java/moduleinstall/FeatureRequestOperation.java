/*
 * Sends a module feature request to the module install service as a one-way binder call and ties
 * the reply to a task. run builds a TaskModuleInstallCallbacks around the caller's
 * TaskCompletionSource, then writes it and the ApiFeatureRequest into a parcel for the service
 * proxy taken from the client. The kind chosen at construction fixes both the transaction and
 * which reply the callbacks accept.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import gmsapi.RemoteCall;
import gmscommon.Parcels;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestOperation implements RemoteCall {
    public final int kind;
    public final ApiFeatureRequest request;

    public FeatureRequestOperation(ModuleInstallApi moduleInstallApi, ApiFeatureRequest apiFeatureRequest, int kind) {
        this.kind = kind;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void run(gmsapi.ServiceClient apiClient, Object obj) {
        // Kind 0 sends transaction 2 with an extra null binder, any other kind sends transaction 1.
        switch (kind) {
            case 0:
                ModuleInstallClient moduleInstallClient = (ModuleInstallClient) apiClient;
                TaskCompletionSource completionSource = (TaskCompletionSource) obj;
                // Kind 0 pairs transaction 2 with callbacks mode 1, so only an install response
                // completes the task.
                TaskModuleInstallCallbacks taskModuleInstallCallbacks = new TaskModuleInstallCallbacks(completionSource, 1);
                ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallClient.getService();
                Parcel obtain = Parcel.obtain();
                // Fields go in a fixed order: interface token, callback binder, request and, for
                // kind 0 only, a trailing null binder.
                obtain.writeInterfaceToken(moduleInstallServiceProxy.descriptor);
                Parcels.writeBinder(obtain, taskModuleInstallCallbacks);
                Parcels.writeTyped(obtain, request);
                Parcels.writeBinder(obtain, null);
                moduleInstallServiceProxy.transactOneway(obtain, 2);
                return;
            default:
                ModuleInstallClient moduleInstallClient2 = (ModuleInstallClient) apiClient;
                TaskCompletionSource completionSource2 = (TaskCompletionSource) obj;
                // Other kinds use callbacks mode 0, so only an availability response completes the
                // task.
                TaskModuleInstallCallbacks taskModuleInstallCallbacks2 = new TaskModuleInstallCallbacks(completionSource2, 0);
                ModuleInstallServiceProxy moduleInstallServiceProxy2 = (ModuleInstallServiceProxy) moduleInstallClient2.getService();
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(moduleInstallServiceProxy2.descriptor);
                Parcels.writeBinder(obtain2, taskModuleInstallCallbacks2);
                Parcels.writeTyped(obtain2, request);
                moduleInstallServiceProxy2.transactOneway(obtain2, 1);
                return;
        }
    }
}
