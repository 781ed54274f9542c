/*
 * Holds one shared static instance, created when the class loads with a size argument of 14.
 */
package app.util;

import com.brivatec.gremorelib.outmanager.SplashLoadListener;

public final class PoolConfig {
   public static final SplashLoadListener sizeLimiter = new SplashLoadListener(14);
}
