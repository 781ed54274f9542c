package app.ipc;

import android.os.IInterface;

/**
 * A Play services interface reached over a binder.
 */
public interface RemoteService extends IInterface {
}
