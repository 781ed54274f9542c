/*
 * Static helper that has a GetServiceRequest write itself into a Parcel with the given flags; the
 * private constructor prevents instances.
 */
package requests;

import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Writes a service request into a call's parcel.
 */
public final class RequestWriter {
    private RequestWriter() {
    }

    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
    }
}
