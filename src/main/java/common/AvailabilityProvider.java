/*
 * A single shared instance forwards each check to the Play services light availability API and
 * returns its status code unchanged.
 */
package common;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The Play services availability check of the device.
 */
public final class AvailabilityProvider implements AvailabilityChecker {
    public static final AvailabilityProvider INSTANCE = new AvailabilityProvider();

    private AvailabilityProvider() {
    }

    @Override
    public int checkAvailability(Context context, int minApkVersion) {
        // The result is 0 only when Play services is present at minApkVersion or newer.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
