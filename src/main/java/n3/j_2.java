package n3;

import com.google.android.gms.common.internal.a_2;

/**
 * A call made on a connected client, which completes the task source it is given.
 */
public interface j_2 {
    void a(a_2 client, Object taskSource);
}
