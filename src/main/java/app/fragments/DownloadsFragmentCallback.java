/*
 * Wraps one DownloadsFragment reference, fixed at construction, so the adapter's click and delete
 * handling can reach that fragment.
 */
package app.fragments;

/**
 * Passed to the download adapter as both item-click and delete handler.
 */
public final class DownloadsFragmentCallback {
    public final DownloadsFragment fragment;

    public DownloadsFragmentCallback(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
