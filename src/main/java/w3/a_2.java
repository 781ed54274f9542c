package w3;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The caller's side of a Play services interface: the remote binder (b) and the interface
 * descriptor (c).
 */
public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(IBinder binder, String descriptor) {
        this.b = binder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
