/*
 * Launch task that starts the held intent for a result through a LifecycleFragment with request
 * code 2, doing nothing when the intent is null.
 */
package service;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class StartIntentTask extends LaunchTask {
    public final Intent intent;
    public final LifecycleFragment launcher;

    public StartIntentTask(Intent intent, LifecycleFragment launcher) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent == null) return;
        this.launcher.startActivityForResult(intent, 2);
    }
}
