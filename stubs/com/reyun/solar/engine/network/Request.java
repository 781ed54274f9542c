package com.reyun.solar.engine.network;

/**
 * Stand-in for a SolarEngine network request (third-party analytics SDK, not served here): only
 * the tag requests are matched by.
 */
public class Request {
    public Object tag;
}
