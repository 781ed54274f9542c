/*
 * A Binder base for local service objects. The constructor registers the object under its
 * descriptor. onTransact checks the interface token of each call and then hands the call to
 * dispatchTransaction, which subclasses override.
 */
package gmscommon;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service's side of a Play services interface: checks each call's interface token and hands
 * the call to dispatchTransaction.
 */
public abstract class BaseStub extends Binder implements IInterface {
    public final String descriptor;

    protected BaseStub(String descriptor, int flags) {
        this.descriptor = descriptor;
        // Lets queryLocalInterface with the same descriptor return this object, so callers in the
        // same process skip parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Answers one call; false when the code is not known.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION, such as interface queries, go to Binder's own
        // handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A call whose token differs from descriptor throws SecurityException here and never
        // reaches dispatchTransaction.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply);
    }
}
