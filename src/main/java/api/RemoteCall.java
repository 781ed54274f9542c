package api;

import com.google.android.gms.common.internal.a_2;

/**
 * A call made on a connected client with the request it answers.
 */
public interface RemoteCall {
    void accept(a_2 client, Object request);
}
