package com.reyun.solar.engine.network;

/**
 * Stand-in for SolarEngine's request queue (third-party analytics SDK, not served here): the
 * filter that picks the queued requests carrying a given tag.
 */
public final class RequestQueue {
    /** Picks requests out of the queue. */
    public interface RequestFilter {
        boolean apply(Request request);
    }

    public static boolean a(Object tag, Request request) {
        return request.tag == tag;
    }
}
