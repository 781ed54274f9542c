/*
 * Records one throwable as suppressed by another, choosing between the base platform
 * implementation and Throwable.addSuppressed from a cached SDK level.
 */
package errors;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A null sdkInt takes the direct Throwable path, and so does level 19 itself.
        Integer integer = SdkLevel.sdkInt;
        // Below API level 19 the base implementation is used
        if (integer != null && integer < 19) {
            super.addSuppressed(throwable, exception);
        } else {
            throwable.addSuppressed(exception);
        }
    }
}
