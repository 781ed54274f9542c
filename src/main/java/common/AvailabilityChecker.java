/*
 * Implemented by AvailabilityProvider, which forwards the check to the Play services availability
 * API.
 */
package common;

import android.content.Context;

/**
 * Tells whether Play services of at least a version is available (0 when it is).
 */
public interface AvailabilityChecker {
    int checkAvailability(Context context, int minApkVersion);
}
