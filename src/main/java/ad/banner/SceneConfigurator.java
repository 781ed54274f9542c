/*
 * Static-only helper that receives a scene builder, the slot values and a type string before the
 * scene is built.
 */
package ad.banner;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

/**
 * Puts a slot's settings on a Kuaishou scene before it is built.
 */
public final class SceneConfigurator {
    /**
     * The private constructor blocks instances, so only the static method is used.
     */
    private SceneConfigurator() {
    }

    /**
     * The scene keeps the position id and ad count its builder was made with; the slot of the
     * given type adds none here.
     */
    public static void applySlotSettings(KsScene.Builder builder, MediationAdSlotValueSet slot, String type) {
    }
}
