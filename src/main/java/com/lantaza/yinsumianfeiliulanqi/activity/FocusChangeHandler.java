package com.lantaza.yinsumianfeiliulanqi.activity;

/**
 * A focus listener chosen by kind. Kind 0 expects a BrowserActivity as target.
 */
public final class FocusChangeHandler implements android.view.View.OnFocusChangeListener{
    public final int kind;
    public final Object target;
    public FocusChangeHandler(int kind, Object target) {
        this.kind= kind;
        this.target= target;
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        switch (kind){
            case 0:
                final BrowserActivity activity = (BrowserActivity) target;
                // On losing focus the address bar shows the page title again
                if (!hasFocus) {
                    activity.urlEditing = false;
                    // Focus is turned off for both touch and non-touch input, so the bar stays
                    // non-editable until it is enabled again.
                    activity.urlInput.setFocusable(false);
                    activity.urlInput.setFocusableInTouchMode(false);
                    String title = activity.webView.getTitle();
                    // A null title becomes an empty string, so the bar is cleared rather than
                    // keeping the typed text.
                    activity.urlInput.setText(title != null ? title : "");
                }
                break;
        }
    }
}
