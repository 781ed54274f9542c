package app.fragments;

import java.util.List;

import app.adapters.NewsAdapter;

/**
 * Applies a loaded list to the home screen; results are dropped once the fragment is detached or
 * its view is gone.
 */
public final class HomeListUpdater {
    public final int action;
    public final HomeFragment home;

    public HomeListUpdater(HomeFragment homeFragment, int action) {
        this.action = action;
        this.home = homeFragment;
    }

    // Action 2 replaces the news list; any other action replaces the hot-search list when data arrived
    public final void applyList(List list) {
        int i = this.action;
        HomeFragment homeFragment = this.home;
        switch (i) {
            case 2:
                if (homeFragment.isAdded() && homeFragment.getView() != null) {
                    NewsAdapter newsAdapter = homeFragment.newsAdapter;
                    // Cleared even for a null list, which leaves the list empty.
                    newsAdapter.items.clear();
                    if (list != null) {
                        newsAdapter.items.addAll(list);
                    }
                    newsAdapter.notifyDataSetChanged();
                }
                return;
            default:
                // A null or empty hot-search result keeps the current entries.
                if (homeFragment.isAdded() && homeFragment.getView() != null && list != null && !list.isEmpty()) {
                    homeFragment.hotSearchItems.clear();
                    homeFragment.hotSearchItems.addAll(list);
                    homeFragment.hotSearchAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
