/*
 * Completes one TaskCompletionSource from a module install reply, with the mode fixed at
 * construction deciding which kind of reply is expected; FeatureRequestOperation picks the mode to
 * match the transaction it sends. A reply of the other kind throws UnsupportedOperationException
 * instead of completing the task, so the task stays pending.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskModuleInstallCallbacks extends ModuleInstallCallbacksStub {
    public final int mode;
    public final TaskCompletionSource completionSource;

    public TaskModuleInstallCallbacks(TaskCompletionSource completionSource, int mode) {
        this.mode = mode;
        this.completionSource = completionSource;
    }

    // Mode 1 completes install responses, mode 0 completes availability responses.
    @Override
    public final void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (mode) {
            case 1:
                // The task gets the response when the status succeeds, and an exception built from
                // the status otherwise.
                TaskUtil.setResultOrApiException(status, moduleInstallResponse, completionSource);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (mode) {
            case 0:
                TaskUtil.setResultOrApiException(status, moduleAvailabilityResponse, completionSource);
                return;
            default:
                // Falls back to the stub's default, which throws.
                TaskModuleInstallCallbacks.super.onAvailabilityResponse(status, moduleAvailabilityResponse);
        }
    }
}
