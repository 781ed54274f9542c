/*
 * Names the cause passed with each zoom change; automatic reset is the only one.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Why the scanner's zoom was changed.
 */
public enum ZoomReason {
    SCANNER_AUTO_ZOOM_AUTO_RESET
}
