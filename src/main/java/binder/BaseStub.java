/*
 * The server half of a binder interface. Subclasses override the three-argument onTransact with
 * their own call codes. The framework's four-argument override first filters out system codes,
 * then checks the interface token, and only then delegates.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service's side of a Play services interface: checks each call's interface token (when it
 * has a descriptor) and hands the call to onTransact(code, data, reply).
 */
public abstract class BaseStub extends Binder implements IInterface {
    public final String descriptor;

    protected BaseStub(String descriptor, int flags) {
        this.descriptor = descriptor;
        if (descriptor != null) {
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process.
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Answers one call; false when the code is not known.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        // The default knows no codes, so every user call returns false until a subclass overrides
        // this.
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework codes, such as ping or dump, which
        // Binder handles itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (descriptor != null) {
            // enforceInterface reads the token the caller wrote first and throws SecurityException
            // on a mismatch, leaving data positioned at the arguments.
            data.enforceInterface(descriptor);
        }
        return onTransact(code, data, reply);
    }
}
