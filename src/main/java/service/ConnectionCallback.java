/*
 * Single-method callback reporting a failed connection with its ConnectionResult.
 */
package service;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
