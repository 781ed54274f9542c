/*
 * Receives the module install service's replies. dispatchTransaction reads a Status from the
 * incoming parcel and, for codes 1 to 3, a response parcelable, then routes codes 1 and 2 to
 * onAvailabilityResponse and onInstallResponse. Subclasses must supply onInstallResponse, and must
 * override onAvailabilityResponse if they expect availability replies, because the default throws.
 */
package moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import gmscommon.BaseStub;
import gmscommon.Parcels;

public abstract class ModuleInstallCallbacksStub extends BaseStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    @Override
    public void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Each branch reads its fields in the order they were written, Status first, and calls
        // checkFullyRead before acting on them.
        if (code == 1) {
            Status status = (Status) Parcels.readTyped(parcel, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) Parcels.readTyped(parcel, ModuleAvailabilityResponse.CREATOR);
            Parcels.checkFullyRead(parcel);
            onAvailabilityResponse(status, moduleAvailabilityResponse);
            return true;
        } else if (code == 2) {
            Status status2 = (Status) Parcels.readTyped(parcel, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) Parcels.readTyped(parcel, ModuleInstallResponse.CREATOR);
            Parcels.checkFullyRead(parcel);
            onInstallResponse(status2, moduleInstallResponse);
            return true;
        } else if (code == 3) {
            Status status3 = (Status) Parcels.readTyped(parcel, Status.CREATOR);
            ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) Parcels.readTyped(parcel, ModuleInstallIntentResponse.CREATOR);
            Parcels.checkFullyRead(parcel);
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            return false;
        } else {
            Status status4 = (Status) Parcels.readTyped(parcel, Status.CREATOR);
            Parcels.checkFullyRead(parcel);
            throw new UnsupportedOperationException();
        }
    }
}
