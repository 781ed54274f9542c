package com.bytedance.msdk.adapter.ks.base.config;

/**
 * Stand-in for a GroMore ad slot's values (GroMore mediation Kuaishou adapter, not served here).
 */
public interface MediationAdSlotValueSet {
    int getAdSubType();

    int getOriginType();

    float getExpressWidth();
}
