/*
 * Handles clicks on home-screen controls by action code: 0 and 1 switch between the hot-search and
 * news lists, 2 requests a refresh through a reward ad, and any other code opens the tabs dialog.
 */
package app.fragments;

import android.view.View;

import browser.menu.TabsDialog;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment home;

    public HomeTabClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.home = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HomeFragment homeFragment = this.home;
        switch (i) {
            case 0:
                // Action 0 shows the hot-search list and 1 the news list; the flag must be set before the
                // indicator is redrawn.
                homeFragment.isTitleTabSelected = true;
                homeFragment.updateTabIndicator();
                homeFragment.binding.rvHotSearch.setVisibility(View.VISIBLE);
                homeFragment.binding.rvNews.setVisibility(View.GONE);
                return;
            case 1:
                homeFragment.isTitleTabSelected = false;
                homeFragment.updateTabIndicator();
                homeFragment.binding.rvHotSearch.setVisibility(View.GONE);
                homeFragment.binding.rvNews.setVisibility(View.VISIBLE);
                return;
            case 2:
                // The refresh is handed to showRewardAd as a HomeActionRunnable with code 0, under
                // the home_refresh key.
                homeFragment.showRewardAd("home_refresh", new HomeActionRunnable(homeFragment, 0));
                return;
            default:
                // A new dialog is created on every click and shown through the child fragment
                // manager under the home_tabs tag.
                new TabsDialog().show(homeFragment.getChildFragmentManager(), "home_tabs");
                return;
        }
    }
}
