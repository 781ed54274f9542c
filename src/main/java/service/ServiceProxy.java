/*
 * Binder proxy for RemoteServiceApi that passes binder, interface name and flags straight to
 * BaseProxy.
 */
package service;

import android.os.IBinder;

public final class ServiceProxy extends binder.BaseProxy implements RemoteServiceApi {
    public ServiceProxy(IBinder iBinder, String iface, int flags) {
        super(iBinder, iface, flags);
    }
}
