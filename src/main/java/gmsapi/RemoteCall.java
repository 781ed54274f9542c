package gmsapi;

import com.google.android.gms.common.internal.a_2;

/**
 * A call made on a connected client, which completes the task source it is given.
 */
public interface RemoteCall {
    void run(a_2 client, Object taskSource);
}
