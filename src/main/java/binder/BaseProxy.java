/*
 * The client half of a binder interface. It keeps the remote IBinder and the descriptor, and
 * asBinder returns that remote so ParcelCodec can pass this proxy's binder on.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The caller's side of a Play services interface: the remote binder and its interface descriptor.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends a call without waiting for an answer, then recycles its parcel.
     */
    public final void transactOneway(Parcel data, int code) {
        try {
            // FLAG_ONEWAY with a null reply makes the call return once it is queued, not once the
            // service has handled it.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException, such as one from a dead remote process, reaches the caller as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled even on failure, so callers must not use data after this
            // call.
            data.recycle();
        }
    }
}
