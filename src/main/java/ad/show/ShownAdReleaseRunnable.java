/*
 * Deferred task that, for kind 3, destroys the ad that was FullScreenAdState.shownAd when the task
 * was built. Other kinds capture nothing and do nothing when run.
 */
package ad.show;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ads.FullScreenAdState;

/**
 * A Runnable in roles chosen by kind. Kind 3: the delayed release of the risk full-screen ad that
 * was on show when this task was made (FullScreenAdListener keeps it one more second when a new
 * one arrives within a second of its show).
 */
public class ShownAdReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShownAdReleaseRunnable(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Captured at construction, not at run time, so replacing shownAd later does not
                // change which ad this task destroys.
                this.target = FullScreenAdState.shownAd;
                break;
            default:
                this.target = null;
                break;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                TTFullScreenVideoAd ad = (TTFullScreenVideoAd) target;
                if (ad != null) {
                    MediationFullScreenManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        // A null manager skips the destroy, but the field check below still runs.
                        mediationManager.destroy();
                    }
                    // Clears the shared field only if it still points at this ad, so a newer shown
                    // ad set in the meantime is left alone.
                    if (FullScreenAdState.shownAd == ad) {
                        FullScreenAdState.shownAd = null;
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
