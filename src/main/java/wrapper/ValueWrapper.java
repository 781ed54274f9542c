/*
 * Binder that carries a local object across a call; the constructor registers the wrapper as its
 * own local interface, and asBinder returns itself.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Passes a value to the other side of a call as a binder.
 */
public final class ValueWrapper extends Binder implements IInterface {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
        // attachInterface makes queryLocalInterface on this binder return the wrapper itself for
        // this descriptor.
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
