/*
 * Boxed and set once when the class initializes; the private constructor blocks instances.
 */
package errors;

import android.os.Build;

/**
 * The platform's API level, read once.
 */
public final class SdkLevel {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkLevel() {
    }
}
