/*
 * Opens a browser page for the home fragment. Code 0 treats the text as typed input, turning it
 * into a URL or a search, and then hides the keyboard; the other codes open the text unchanged.
 */
package app.fragments;

import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

public final class HomeUrlRunnable implements Runnable {
    public final int action;
    public final HomeFragment home;
    public final String url;

    public HomeUrlRunnable(HomeFragment homeFragment, String url, int action) {
        this.action = action;
        this.home = homeFragment;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        String target = this.url;
        HomeFragment homeFragment = this.home;
        switch (i) {
            case 0:
                if (!Patterns.WEB_URL.matcher(target).matches() && !URLUtil.isNetworkUrl(target)) {
                    target = homeFragment.buildSearchUrl(target);
                } else if (!URLUtil.isNetworkUrl(target)) {
                    target = "https://".concat(target);
                }
                homeFragment.openBrowser(target);
                InputMethodManager inputMethodManager = (InputMethodManager) homeFragment.requireContext().getSystemService("input_method");
                // The keyboard is hidden only when the search input is still attached to a window.
                if (inputMethodManager != null && homeFragment.binding.homeSearchInput.getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(homeFragment.binding.homeSearchInput.getWindowToken(), 0);
                    return;
                }
                return;
            case 1:
                homeFragment.openBrowser(target);
                return;
            default:
                homeFragment.openBrowser(target);
                return;
        }
    }
}
