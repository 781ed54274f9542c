/*
 * Kept at runtime, so the recorded numbers can be read by reflection through info().
 */
package com.lorradex.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version numbers recorded on a class by the tool that built it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeInfo {
    int[] info();
}
