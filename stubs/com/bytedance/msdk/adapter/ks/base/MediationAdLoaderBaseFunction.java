package com.bytedance.msdk.adapter.ks.base;

import java.util.function.Function;

/**
 * Stand-in for the base of a GroMore adapter loader (GroMore mediation Kuaishou adapter, not served here): the ad network's position id, the
 * bridge back to the mediation, and the last failure reported.
 */
public abstract class MediationAdLoaderBaseFunction {
    protected String adnId;
    protected Function gmBridge;
    public int failedCode;
    public String failedMessage;

    public void notifyAdFailed(int code, String message) {
        this.failedCode = code;
        this.failedMessage = message;
    }

    public Function getGMBridge() {
        return gmBridge;
    }

    public String getAdnId() {
        return adnId;
    }
}
