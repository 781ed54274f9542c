/*
 * Bundles what one encoding pass needs: the stream written to, the maps of object and value
 * encoders, and a fallback ObjectEncoder. The constructor stores the four references as given.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

/**
 * The writer a message is encoded into: the output, the object and value encoders, and the
 * fallback encoder.
 */
public final class MessageWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public MessageWriter(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
