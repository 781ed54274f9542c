/*
 * Status callback stub registered under the IStatusCallback descriptor; it only holds a
 * TaskCompletionSource and adds no transaction handling of its own.
 */
package moduleinstall;

import gmsapi.CallbackStub;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends CallbackStub {
    public final TaskCompletionSource completionSource;

    public TaskStatusCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.completionSource = completionSource;
    }
}
