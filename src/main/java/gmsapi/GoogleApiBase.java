/*
 * An immutable holder of the four values an API entry point is built from, all set once in the
 * constructor.
 */
package gmsapi;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.runtime.TransportTask;

/**
 * The base of a Play services API's entry point: the context, the API it serves, its options and
 * who is told of a failed connection.
 */
public class GoogleApiBase {
    public final Context context;
    public final TransportTask api;
    public final Api.ApiOptions options;
    public final OnConnectionFailedListener failedListener;

    /**
     * Stores each argument as given; no field is checked for null, so a missing value shows up
     * only where it is used.
     */
    public GoogleApiBase(Context context, TransportTask api, Api.ApiOptions options, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.failedListener = failedListener;
    }
}
