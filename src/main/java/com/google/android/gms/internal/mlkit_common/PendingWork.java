package com.google.android.gms.internal.mlkit_common;

/**
 * The pending work of an ML Kit component.
 */
public final class PendingWork {
}
