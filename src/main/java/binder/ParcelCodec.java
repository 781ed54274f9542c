/*
 * A static parcel helper that writes an interface as its binder, so the receiving side gets that
 * binder.
 */
package binder;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes interfaces into a call's parcel.
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    /** The interface's binder, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder instead of throwing, so the reader reads null
        // back.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
