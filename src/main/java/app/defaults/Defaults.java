/*
 * Holds two shared static instances, each created once when the class loads, each with a size
 * argument of 16.
 */
package app.defaults;

import com.brivatec.gremorelib.outmanager.SplashLoadListener;
import com.google.android.gms.internal.mlkit_vision_barcode.SharedValue;

public abstract class Defaults {
   public static final SplashLoadListener sizeLimiter = new SplashLoadListener(16);
   public static final SharedValue bufferPool = new SharedValue(16);
}
