package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;
import android.webkit.WebView;

import java.util.Locale;

public final class FindResultListener implements WebView.FindListener {
    public final BrowserActivity activity;
    public FindResultListener(BrowserActivity activity){
        this.activity= activity;
    }
    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        if (isDoneCounting && numberOfMatches > 0 && activity.findBar.getVisibility() == View.VISIBLE) {
            // activeMatchOrdinal is zero-based: the first of 5 matches shows "1/5". While counting
            // is still in progress, a nonzero count leaves the label as it was.
            activity.findCount.setText(String.format(Locale.getDefault(), "%d/%d", activeMatchOrdinal + 1, numberOfMatches));
        } else if (numberOfMatches == 0 && activity.findBar.getVisibility() == View.VISIBLE) {
            // Zero matches show "0/0" whether or not counting has finished.
            activity.findCount.setText("0/0");
        }
    }
}
