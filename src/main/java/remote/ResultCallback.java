/*
 * A binder stub registered under the status-callback descriptor that keeps the request it answers
 * in a final field.
 */
package remote;

import results.ResultSource;

/**
 * The binder through which the service answers one load request.
 */
public final class ResultCallback extends binder.BaseStub {
    public final ResultSource request;

    public ResultCallback(ResultSource request) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.request = request;
    }
}
