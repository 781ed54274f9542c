package com.reyun.plugin.oaid.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.reyun.plugin.oaid.OAIDException;

/**
 * Stand-in for the reyun OAID plugin's vendor service binding (third-party SDK, not served
 * here): the call made on a bound vendor service.
 */
public final class OAIDService {
    private OAIDService() {
    }

    /** Reads the id from the bound vendor service. */
    public interface RemoteCaller {
        String callRemoteInterface(IBinder binder) throws RemoteException, OAIDException;
    }
}
