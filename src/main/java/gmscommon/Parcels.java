/*
 * Static helpers for a call's parcel. writeTyped and readTyped must be used as a pair, because
 * each value is preceded by a 0 or 1 presence flag.
 */
package gmscommon;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of Play services calls.
 */
public final class Parcels {
    private Parcels() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    /**
     * A nullable parcelable: 0 for null, else 1 followed by the value.
     */
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 writes the value as a plain parcelable rather than as a return value.
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * Reads what writeTyped wrote; null for 0.
     */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        // The creator reads from the current position, right after the flag; with a 0 flag it is
        // never called.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /**
     * Fails when the call carried more data than was read.
     */
    public static void checkFullyRead(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end, so even one leftover
        // byte fails the call.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
