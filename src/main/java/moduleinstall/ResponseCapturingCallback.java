/*
 * Handles an install reply by keeping the latest non-null response in a shared AtomicReference and
 * completing the given task from the status with a null result. The response is therefore
 * reachable only through the reference, not through the task.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.api.internal.TaskUtil;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResponseCapturingCallback extends ModuleInstallCallbacksStub {
    public final TaskCompletionSource completionSource;
    public final AtomicReference reference;

    public ResponseCapturingCallback(ModuleInstallApi moduleInstallApi, AtomicReference atomicReference, TaskCompletionSource completionSource) {
        this.reference = atomicReference;
        this.completionSource = completionSource;
    }

    @Override
    public final void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves any value already in the reference unchanged.
        if (moduleInstallResponse != null) {
            this.reference.set(moduleInstallResponse);
        }
        TaskUtil.setResultOrApiException(status, null, completionSource);
        if (status.getStatusCode() > 0 || (moduleInstallResponse != null && moduleInstallResponse.zaa())) {
            Preconditions.checkNotNull(null, "Listener must not be null");
            throw null;
        }
    }
}
