package service;

import android.os.Binder;

/**
 * The binder through which the service broker answers a service request.
 */
public abstract class ServiceCallbacks extends Binder {
}
