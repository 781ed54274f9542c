package com.reyun.solar.engine.network;

/**
 * Stand-in for SolarEngine's network response (third-party analytics SDK, not served here).
 */
public final class Response {
    private Response() {
    }

    /** Receives the parsed answer of a request. */
    public interface Listener {
        void onResponse(Object response, Request request);
    }
}
