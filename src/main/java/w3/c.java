package w3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes typed values into a call's parcel.
 */
public final class c {
    private c() {
    }

    /**
     * A nullable parcelable: 0 for null, else 1 followed by the value.
     */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
