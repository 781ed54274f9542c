/*
 * Abstract byte-string base whose subclasses report their size and whether their tree is balanced.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * An immutable byte string: its size and whether its tree is balanced.
 */
public abstract class ByteString {
    public abstract int size();

    public abstract boolean isBalanced();
}
