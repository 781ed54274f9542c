package com.reyun.plugin.oaid;

/**
 * Stand-in for the reyun OAID plugin's failure type (third-party SDK, not served here).
 */
public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
