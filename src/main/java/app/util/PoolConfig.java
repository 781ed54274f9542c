package app.util;

import com.google.android.gms.internal.mlkit_common.wd;

/**
 * One shared instance built with 14, while Defaults uses 16.
 */
public final class PoolConfig {
   public static final wd sizeLimiter = new wd(14);
}
