/*
 * A concrete BaseProxy with no extra calls; it passes its arguments unchanged to the base
 * constructor.
 */
package binder;

import android.os.IBinder;

/**
 * The caller's side of a Play services interface, for proxies that add no calls of their own.
 */
public class BinderProxyBase extends BaseProxy {
    public BinderProxyBase(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
