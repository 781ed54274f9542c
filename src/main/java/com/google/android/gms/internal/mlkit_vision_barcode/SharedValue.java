/*
 * Wraps a single int kind, which the constructor sets once and which never changes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * A shared value by kind (15 and 16 are kept by the defaults holders).
 */
public class SharedValue {
    public final int kind;

    public SharedValue(int kind) {
        this.kind = kind;
    }
}
