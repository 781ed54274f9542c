/*
 * Wraps the remote binder with the given descriptor, passing 0 as the third value to BaseProxy.
 */
package remote;

import android.os.IBinder;

/**
 * The caller's side of a RemoteClient's service.
 */
public class RemoteService extends binder.BaseProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
