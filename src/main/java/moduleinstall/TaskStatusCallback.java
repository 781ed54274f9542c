package moduleinstall;

import gmsapi.CallbackStub;
import tasks.CompletionSource;

/**
 * Binder stub for IStatusCallback that holds the completion source of its task.
 */
public final class TaskStatusCallback extends CallbackStub {
    public final CompletionSource completionSource;

    public TaskStatusCallback(CompletionSource completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.completionSource = completionSource;
    }
}
