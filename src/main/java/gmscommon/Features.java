/*
 * Exposes one feature array, taken as is from zav.zab when the class loads; every caller shares
 * that same array.
 */
package gmscommon;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.base.zav;

/**
 * The features of the module install API.
 */
public final class Features {
    public static final Feature[] ALL_FEATURES = zav.zab;

    private Features() {
    }
}
