package com.google.android.gms.internal.mlkit_vision_common;

/**
 * An ML Kit vision component.
 */
public class VisionComponent {
}
