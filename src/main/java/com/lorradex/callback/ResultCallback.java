/*
 * An implementer must provide both overloads, since either one may be called for a request.
 */
package com.lorradex.callback;

/**
 * Result of a permission request made through the delegate activity: granted, or denied with a
 * reason.
 */
public interface ResultCallback {
    void onResult();

    void onResult(String message);
}
