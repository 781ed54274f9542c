/*
 * Click listener for a sign-in activity that either hands the click to the activity's controller
 * or opens the system settings screen, depending on an action code set at construction.
 */
package app.view;

import android.content.Intent;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public int action;
    public final SignInWebActivity owner;

    public SettingsClickListener(SignInWebActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SignInWebActivity activity = this.owner;
        // Action 0 delegates to the owner's controller.handleClick(); any other value, such as 1,
        // starts the android.settings.SETTINGS screen from the owning activity.
        switch (action) {
            case 0:
                activity.controller.handleClick();
                break;
            default:
                Intent intent = new Intent("android.settings.SETTINGS");
                intent.setFlags(270532608);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Convenience constructor that selects action 0, the controller path.
     */
    public SettingsClickListener(WebViewActivity activity) {
        this(activity, 0);
    }
}
