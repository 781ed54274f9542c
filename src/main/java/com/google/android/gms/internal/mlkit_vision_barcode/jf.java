package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task from a call's status: with the result on success, else with the status's
 * error.
 */
public final class jf {
    private jf() {
    }

    public static void d(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
