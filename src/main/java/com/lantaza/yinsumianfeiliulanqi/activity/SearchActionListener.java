/*
 * Handles the keyboard action key for two search boxes, chosen by kind: kind 0 casts target to
 * BrowserActivity and reads its address bar, and any other kind casts target to HomeFragment and
 * reads its home search field. In both cases the search itself only runs as the completion task
 * passed to showRewardAd, a BrowserActionRunnable or a HomeUrlRunnable built with the trimmed
 * text.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.fragments.HomeFragment;
import app.fragments.HomeUrlRunnable;
import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;
    public SearchActionListener(int kind, Object target) {
        this.kind= kind;
        this.target= target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                final BrowserActivity activity = (BrowserActivity) target;
                // Only IME_ACTION_GO is handled here; the input is passed on even when empty, and
                // other actions return false so the editor's default handling applies.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    String input = activity.urlInput.getText().toString().trim();
                    activity.showRewardAd("browser_search", new BrowserActionRunnable(activity, input, 2));
                    return true;
                }
                return false;
            default:
                final HomeFragment fragment =(HomeFragment) target;
                int handled;
                // Besides the IME "Go" action, a hardware or soft Enter key event also triggers
                // the search.
                if ( actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key calls this on key-down and again on key-up: the search runs on
                    // key-down only, and the key-up is consumed too.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    String query = fragment.binding.homeSearchInput.getText().toString().trim();
                    // An empty query shows the search hint as a toast and runs no search.
                    if (!query.isEmpty()) {
                        fragment.showRewardAd("home_search", new HomeUrlRunnable(fragment, query, 0));
                    } else {
                        AppUtils.showToast(fragment.requireContext(), fragment.getString(R.string.search_hint), false);
                    }
                    handled = 1;
                } else {
                    handled = 0;
                }
                // Returns true when the action was GO or Enter, which tells the editor the event
                // was consumed.
                return handled != 0;
        }
    }
}
