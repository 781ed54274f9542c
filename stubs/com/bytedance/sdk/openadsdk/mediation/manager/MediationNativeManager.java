// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.sdk.openadsdk.mediation), which
// cannot be had here: the mediation manager of a loaded feed ad. The stand-in's feed ads are all
// express (template-rendered) ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(MediationAdEcpmInfo showEcpm, BooleanSupplier readiness, boolean express) {
        super(showEcpm, readiness);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}
