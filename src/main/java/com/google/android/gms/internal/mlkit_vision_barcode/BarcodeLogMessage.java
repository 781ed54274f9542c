package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * A barcode log message, the type its encoders are registered under.
 */
public class BarcodeLogMessage {
}
