package app.fragments;

import java.util.List;

import app.adapters.GroupAdapter;

/**
 * Applies a loaded list to the home screen; results are dropped once the fragment is detached or
 * its view is gone.
 */
public final class HomeListUpdater {
    public final int action;
    public final HomeFragment home;

    public HomeListUpdater(HomeFragment homeFragment, int i) {
        this.action = i;
        this.home = homeFragment;
    }

    // Action 2 replaces the shortcut grid; any other action replaces the history list when data arrived
    public final void applyList(List list) {
        int i = this.action;
        HomeFragment homeFragment = this.home;
        switch (i) {
            case 2:
                int i2 = HomeFragment.ZERO;
                if (homeFragment.isAdded() && homeFragment.getView() != null) {
                    GroupAdapter groupAdapter = homeFragment.shortcutAdapter;
                    // Cleared even for a null list, which leaves the grid empty.
                    groupAdapter.items.clear();
                    if (list != null) {
                        groupAdapter.items.addAll(list);
                    }
                    groupAdapter.notifyDataSetChanged();
                }
                return;
            default:
                int i3 = HomeFragment.ZERO;
                // A null or empty history result keeps the current entries.
                if (homeFragment.isAdded() && homeFragment.getView() != null && list != null && !list.isEmpty()) {
                    homeFragment.topSiteItems.clear();
                    homeFragment.topSiteItems.addAll(list);
                    homeFragment.topSiteAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
