/*
 * Writes a strong binder for an interface, giving the receiver a live reference; a null interface
 * is written as a null binder.
 */
package ipc;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes interfaces into a call's reply.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The interface's binder, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
