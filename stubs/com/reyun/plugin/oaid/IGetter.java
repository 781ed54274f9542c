package com.reyun.plugin.oaid;

/**
 * Stand-in for the reyun OAID plugin's result callback (third-party SDK, not served here).
 */
public interface IGetter {
    void onOAIDGetError(Exception exception);
}
