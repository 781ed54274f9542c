/*
 * Holds the barcode scanner's automatic-zoom state: the current zoom ratio, the elapsed-realtime
 * moment it was set, and the reset settings. setZoom always updates the ratio and the timestamp
 * together. sinceZoomSet measures the time from that timestamp, which can be compared with
 * settings.resetAfterMillis.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scanner's automatic zoom: the current zoom ratio, when it was last set and the settings
 * that decide when it goes back to 1.
 */
public final class AutoZoom {
    public static final Logger logger = new Logger();

    public final Object lock = new Object();
    public final AtomicBoolean b = new AtomicBoolean();
    public final Settings settings = new Settings();
    public int state;
    public Future future;
    public float zoomRatio = 1.0f;
    /**
     * Set at construction, so until the first setZoom call, sinceZoomSet counts from the object's
     * creation.
     */
    private long zoomSetAt = SystemClock.elapsedRealtime();

    /**
     * Milliseconds since the zoom was last set.
     */
    public final long sinceZoomSet() {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so
        // changing the clock never skews this difference.
        return SystemClock.elapsedRealtime() - zoomSetAt;
    }

    /**
     * Sets the zoom ratio for the given reason.
     */
    public final void setZoom(float ratio, ZoomReason reason, Object extra) {
        this.zoomRatio = ratio;
        this.zoomSetAt = SystemClock.elapsedRealtime();
    }

    /** The automatic zoom settings: how long a zoom stays before it is reset. */
    public static final class Settings {
        public long resetAfterMillis;
    }

    /** Debug log of the automatic zoom. */
    public static final class Logger {
        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
