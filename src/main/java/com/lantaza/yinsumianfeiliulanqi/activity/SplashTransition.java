package androidx.core.view.accessibility;

import android.app.Activity;

/**
 * Activity calls of API 34 and up.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * The next screen opens with a fade in while this one fades out.
     */
    public static void h(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
