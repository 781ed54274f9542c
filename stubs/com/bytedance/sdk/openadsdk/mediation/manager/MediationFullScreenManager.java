// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.sdk.openadsdk.mediation), which
// cannot be had here: the mediation manager of a loaded full-screen video ad; destroy() releases the ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationFullScreenManager extends MediationBaseManager {
    private final Runnable onDestroy;

    public MediationFullScreenManager(MediationAdEcpmInfo showEcpm, BooleanSupplier readiness, Runnable onDestroy) {
        super(showEcpm, readiness);
        this.onDestroy = onDestroy;
    }

    public void destroy() {
        onDestroy.run();
    }
}
