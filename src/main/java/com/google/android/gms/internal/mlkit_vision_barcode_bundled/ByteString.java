package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * An immutable byte string: its size (h) and whether its tree is balanced (k).
 */
public abstract class ByteString {
    public abstract int h();

    public abstract boolean k();
}
