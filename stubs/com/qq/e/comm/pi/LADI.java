package com.qq.e.comm.pi;

/**
 * Stand-in for GDT's loaded-ad interface (Tencent ad SDK, not served here): whether the ad can
 * still be shown.
 */
public interface LADI {
    boolean isValid();
}
