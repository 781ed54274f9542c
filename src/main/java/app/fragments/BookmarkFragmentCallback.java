/*
 * Holds the bookmark fragment for the adapter's item-click and delete handlers.
 */
package app.fragments;

public final class BookmarkFragmentCallback {
    public final BookmarkFragment fragment;

    public BookmarkFragmentCallback(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }
}
