package service;

import android.os.IInterface;

/**
 * A Play services interface, on either side of the binder.
 */
public interface RemoteServiceApi extends IInterface {
}
