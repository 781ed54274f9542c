/*
 * Binder proxy passing remote, descriptor and flags to `BinderProxyBase`, typed as
 * `RemoteService`.
 */
package app.ipc;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class BinderProxy extends BinderProxyBase implements RemoteService {
    public BinderProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }

}
