/*
 * Holds three static instances, each constructed once with the argument 15 when the class
 * initializes, so callers share them instead of building new ones.
 */
package app.exec.impl;

import com.brivatec.gremorelib.outmanager.SplashLoadListener;
import com.google.android.gms.internal.mlkit_vision_barcode.SharedValue;
import com.brivatec.gremorelib.outmanager.RiskSplashLoadListener;

public abstract class Defaults {

    public static final SplashLoadListener splashLoadListener = new SplashLoadListener(15);
    public static final SharedValue sharedValue = new SharedValue(15);
    public static final RiskSplashLoadListener riskSplashLoadListener = new RiskSplashLoadListener(15);
}
