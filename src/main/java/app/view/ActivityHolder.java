package app.view;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/**
 * Keeps the activity under its ScanOptionListener type; the reference cannot change after
 * construction.
 */
public final class ActivityHolder {
    public final ScanOptionListener activity;

    public ActivityHolder(WebViewActivity activity) {
        this.activity = activity;
    }
}
