package app.view;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/**
 * Keeps the activity under its SignInWebActivity type; the reference cannot change after
 * construction.
 */
public final class ActivityHolder {
    public final SignInWebActivity activity;

    public ActivityHolder(WebViewActivity activity) {
        this.activity = activity;
    }
}
