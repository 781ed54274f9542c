// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.sdk.openadsdk.mediation), which
// cannot be had here: the mediation side of a loaded ad. An ad is ready from its load until it is
// shown or destroyed; the ad that owns this manager tells it which.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private final BooleanSupplier readiness;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm, BooleanSupplier readiness) {
        this.showEcpm = showEcpm;
        this.readiness = readiness;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isReady() {
        return readiness.getAsBoolean();
    }
}
