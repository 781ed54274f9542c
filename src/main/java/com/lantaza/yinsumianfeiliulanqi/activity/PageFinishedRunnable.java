/*
 * Applies a finished page load to the browser screen: the title or URL goes into the address bar,
 * the progress indicator is hidden, and updateNavButtons is called. Only kind 11 acts; target must
 * then be a BrowserActivity, and first and second the title and URL strings. It touches views, so
 * it has to run on the UI thread.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.text.TextUtils;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;

/**
 * A Runnable by kind, posted to the UI thread: 11 is the browser's page-finished update.
 */
public final class PageFinishedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public PageFinishedRunnable(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                BrowserActivity activity = (BrowserActivity) target;
                String title = (String) first;
                String url = (String) second;
                // The address bar shows the page title (the URL when there is none) unless the
                // user is editing it.
                if (!activity.urlEditing) {
                    // TextUtils.isEmpty treats a null title and an empty one alike, so either
                    // falls back to the URL.
                    activity.urlInput.setText(TextUtils.isEmpty(title) ? url : title);
                }
                // This runs whether or not the user is editing, so the indicator hides every time
                // this runs.
                activity.progressIndicator.setVisibility(View.GONE);
                activity.updateNavButtons();
                break;
            }
            default:
                break;
        }
    }
}
