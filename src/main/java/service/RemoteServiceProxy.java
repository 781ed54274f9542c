/*
 * Client-side proxy for a service broker binder. getService marshals a callback binder and a
 * GetServiceRequest, sends transaction 46 synchronously and rethrows any RemoteException
 * unchecked.
 */
package service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class RemoteServiceProxy implements IInterface {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(ServiceCallbacks callback, GetServiceRequest getServiceRequest) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callback);
            // By the usual AIDL convention, 1 marks that a non-null request object follows,
            // written by RequestWriter.
            data.writeInt(1);
            requests.RequestWriter.writeToParcel(getServiceRequest, data, 0);
            binder.transact(46, data, reply, 0);
            // readException rethrows any exception the remote side recorded in the reply.
            reply.readException();
        } catch (RemoteException e) {
            // rethrown unchecked, keeping the original exception
            throw RemoteServiceProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            // Both parcels are recycled on every path, including after a RemoteException.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; the return
     * type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
