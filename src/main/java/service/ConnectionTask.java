/*
 * Base for one pending connection outcome tied to a service client. notifyFailure turns the stored
 * status code and optional extras into a ConnectionResult for the subclass's deliverResult.
 * unregister clears the stored result and removes the task from the client's callbackProxies.
 * Subclasses decide readiness through checkReady.
 */
package service;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionTask {
    public final gmsapi.ServiceClient client;
    /**
     * Same client as client; unregister removes the task from this one's list.
     */
    public final gmsapi.ServiceClient fallbackClient;
    /**
     * Starts as TRUE; unregister sets it to null under this object's lock.
     */
    public Object result;
    public boolean cancelled;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionTask(gmsapi.ServiceClient client, int code, Bundle extras) {
        this.client = client;
        this.fallbackClient = client;
        this.result = Boolean.TRUE;
        this.cancelled = false;
        this.errorCode = code;
        this.extras = extras;
    }

    public abstract void deliverResult(ConnectionResult connectionResult);

    public abstract boolean checkReady();

    public final void notifyFailure() {
        ConnectionResult result;
        gmsapi.ServiceClient client = this.client;
        int status = this.errorCode;
        // With code 0, a ready task delivers nothing and leaves the client untouched; otherwise a
        // result of INTERNAL_ERROR with no pending intent is delivered.
        if (status == ConnectionResult.SUCCESS) {
            if (checkReady()) {
                return;
            } else {
                // The client's service is replaced with null and its state set to 1 before the
                // failure is delivered.
                client.replaceServiceAndState(null, 1);
                result = new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null);
            }
        } else {
            client.replaceServiceAndState(null, 1);
            PendingIntent pendingIntent = null;
            Bundle extras = this.extras;
            // Extras may be absent; a nonzero code with null extras yields a result with that code
            // and no pending intent.
            if (extras != null) {
                pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
            }
            result = new ConnectionResult(status, pendingIntent);
        }
        deliverResult(result);
    }

    public final void unregister() {
        synchronized (this) {
            this.result = null;
        }
        // Removal uses the list's own lock, taken after the lock on this task is released, so the
        // two are never held together.
        synchronized (this.fallbackClient.callbackProxies) {
            this.fallbackClient.callbackProxies.remove(this);
        }
    }
}
