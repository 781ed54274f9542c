/*
 * Launch task that starts the held intent for a result from the given activity with request code
 * 2; a null intent makes launch do nothing.
 */
package service;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityTask extends LaunchTask {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityTask(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent == null) return;
        this.activity.startActivityForResult(intent, this.requestCode);
    }
}
