/*
 * One click-listener class serves the list rows and settings sheets of the app's UI. The kind
 * given at construction picks the branch of onClick, and first and second carry the objects that
 * branch casts and uses. Adapters create instances while binding. Delete actions pass the adapter
 * and a view holder, so the row position is read at click time; open actions pass the adapter and
 * the bound item. Open actions hand a runnable to the host's showRewardAd with a placement key
 * instead of acting directly. Settings sheets store the chosen value, persist it when their
 * activity implements the matching callback, and dismiss.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.fragments.BookmarkFragment;
import app.fragments.BookmarkFragmentCallback;
import app.fragments.BookmarkUrlPredicate;
import app.fragments.DownloadsFragment;
import app.fragments.DownloadsFragmentCallback;
import app.fragments.HomeFragment;
import app.fragments.HomeListUpdater;
import app.fragments.HomeUrlRunnable;
import app.util2.AppUtils;
import browser.menu.DownloadPathCallback;
import browser.menu.DownloadPathSheet;
import browser.menu.FontSizeCallback;
import browser.menu.FontSizeSheet;
import browser.menu.SearchEngineCallback;
import browser.menu.SearchEngineDialog;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.data.PersonalInfoItem;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 select a branch in onClick; any other value matches no case, so the click
     * does nothing.
     */
    public final int kind;
    /**
     * Cast per kind to an adapter, a view holder, a sheet or dialog, a fragment or a keyboard
     * view; a mismatched pairing throws ClassCastException on click.
     */
    public final Object first;
    /**
     * Cast per kind to a view holder, a data item or a String value.
     */
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns from inside its branch, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.first;
                BookmarkViewHolder viewHolder = (BookmarkViewHolder) this.second;
                // The position is read when the click happens, not when the row was bound, so rows
                // shifted by earlier deletes still resolve to the right item; NO_POSITION, for
                // example while the holder is being removed, makes the click a no-op.
                int bookmarkPosition = viewHolder.getBindingAdapterPosition();
                if (bookmarkPosition != RecyclerView.NO_POSITION) {
                    BookmarkFragmentCallback bookmarkFragmentCallback = bookmarkAdapter.deleteHandler;
                    if (bookmarkFragmentCallback != null) {
                        BookmarkFragment bookmarkFragment = bookmarkFragmentCallback.fragment;
                        // Second bounds check guards against the adapter list having shrunk since
                        // this row was laid out.
                        if (bookmarkPosition >= 0 && bookmarkPosition < bookmarkAdapter.items.size()) {
                            BookmarkItem bookmarkItem = (BookmarkItem) bookmarkAdapter.items.get(bookmarkPosition);
                            bookmarkFragment.bookmarks.remove(bookmarkItem);
                            List<BookmarkItem> bookmarks = AppDataManager.getInstance(bookmarkFragment.requireContext()).getBookmarks();
                            bookmarks.removeIf(new BookmarkUrlPredicate(bookmarkItem));
                            AppDataManager.getInstance(bookmarkFragment.requireContext()).saveBookmarks(bookmarks);
                            bookmarkFragment.bookmarks = bookmarks;
                            // Re-applies the current search text so the list stays filtered after
                            // the delete. An empty query shows every bookmark. Otherwise a
                            // case-insensitive substring match on title or url is used: the query
                            // "news" keeps a bookmark titled "Daily News". The second
                            // updateViewState argument tells whether a query is active.
                            String query = bookmarkFragment.binding.bookmarksSearchInput.getText().toString().toLowerCase();
                            if (query.isEmpty()) {
                                bookmarkFragment.adapter.setItems(bookmarkFragment.bookmarks);
                                bookmarkFragment.updateViewState(bookmarkFragment.bookmarks.isEmpty(), false);
                            } else {
                                ArrayList filtered = new ArrayList();
                                for (BookmarkItem item : bookmarkFragment.bookmarks) {
                                    if (item.title.toLowerCase().contains(query) || item.url.toLowerCase().contains(query)) {
                                        filtered.add(item);
                                    }
                                }
                                bookmarkFragment.adapter.setItems(filtered);
                                bookmarkFragment.updateViewState(filtered.isEmpty(), true);
                            }
                            bookmarkFragment.updateCount();
                            AppUtils.showToast(bookmarkFragment.requireContext(), "", false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BookmarkAdapter bookmarkAdapter2 = (BookmarkAdapter) this.first;
                BookmarkItem bookmarkItem3 = (BookmarkItem) this.second;
                BookmarkFragmentCallback bookmarkFragmentCallback2 = bookmarkAdapter2.itemClickHandler;
                if (bookmarkFragmentCallback2 != null) {
                    BaseFragment baseFragment = bookmarkFragmentCallback2.fragment;
                    // The open action is wrapped as TaskRunnable kind 18 holding the fragment and
                    // the bookmark, and runs through showRewardAd under the key "bookmark_item".
                    baseFragment.showRewardAd("bookmark_item", new com.lantaza.yinsumianfeiliulanqi.activity.TaskRunnable(18, baseFragment, bookmarkItem3));
                    return;
                }
                return;
            case 2:
                DownloadAdapter downloadAdapter = (DownloadAdapter) this.first;
                DownloadViewHolder viewHolder2 = (DownloadViewHolder) this.second;
                int downloadPosition = viewHolder2.getBindingAdapterPosition();
                if (downloadPosition != RecyclerView.NO_POSITION) {
                    DownloadsFragmentCallback downloadsFragmentCallback = downloadAdapter.deleteHandler;
                    if (downloadsFragmentCallback != null) {
                        DownloadsFragment downloadsFragment = downloadsFragmentCallback.fragment;
                        // The row index refers to the filtered list the adapter shows, not to the
                        // raw downloads list. For example, row 2 under an active filter may be
                        // entry 5 of downloads, so the item is looked up in filterDownloads() and
                        // then removed from downloads by identity.
                        List<DownloadItem> shown = downloadsFragment.filterDownloads();
                        if (downloadPosition >= 0 && downloadPosition < shown.size()) {
                            downloadsFragment.downloads.remove(shown.get(downloadPosition));
                            AppDataManager.getInstance(downloadsFragment.requireContext()).saveDownloads(downloadsFragment.downloads);
                            // After saving, the filter is recomputed and assigned straight to
                            // adapter.items with a full refresh, and the empty view appears only
                            // when nothing remains under the current filter.
                            List<DownloadItem> remaining = downloadsFragment.filterDownloads();
                            DownloadAdapter downloadAdapter2 = downloadsFragment.adapter;
                            downloadAdapter2.items = remaining;
                            downloadAdapter2.notifyDataSetChanged();
                            downloadsFragment.binding.downloadsEmpty.setVisibility(remaining.isEmpty() ? View.VISIBLE : View.GONE);
                            AppUtils.showToast(downloadsFragment.requireContext(), "\u5df2\u5220\u9664\u4e0b\u8f7d\u8bb0\u5f55", false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                DownloadAdapter downloadAdapter3 = (DownloadAdapter) this.first;
                DownloadItem downloadItem = (DownloadItem) this.second;
                // Only completed downloads open; clicks on rows still in progress do nothing.
                if (downloadItem.isCompleted) {
                    DownloadsFragmentCallback downloadsFragmentCallback2 = downloadAdapter3.itemClickHandler;
                    if (downloadsFragmentCallback2 != null) {
                        DownloadsFragment downloadsFragment2 = downloadsFragmentCallback2.fragment;
                        downloadsFragment2.showRewardAd("download_item", new com.lantaza.yinsumianfeiliulanqi.activity.TaskRunnable(19, downloadsFragment2, downloadItem));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.first;
                HistoryItem historyItem = (HistoryItem) this.second;
                com.lantaza.yinsumianfeiliulanqi.activity.SharedCallback handler = historyAdapter.activityHandler;
                if (handler != null) {
                    // The shared callback's target is cast to HistoryActivity; the click becomes
                    // TaskRunnable kind 15 under the key "history_item".
                    BaseActivity historyActivity = (HistoryActivity) handler.target;
                    historyActivity.showRewardAd("history_item", new com.lantaza.yinsumianfeiliulanqi.activity.TaskRunnable(15, historyActivity, historyItem));
                    return;
                }
                return;
            case 5:
                HotSearchAdapter hotSearchAdapter = (HotSearchAdapter) this.first;
                HotSearchItem hotSearchItem = (HotSearchItem) this.second;
                HomeListUpdater homeListUpdater = hotSearchAdapter.host;
                if (homeListUpdater != null) {
                    HomeFragment homeFragment = homeListUpdater.home;
                    String url = hotSearchItem.url;
                    // A hot-search entry without a url falls back to a search URL built from its
                    // title, whereas a news entry without a url (below) is ignored; the two use
                    // HomeUrlRunnable modes 1 and 2 respectively.
                    if (url == null || url.isEmpty()) {
                        url = homeFragment.buildSearchUrl(hotSearchItem.title);
                    }
                    homeFragment.showRewardAd("hot_search_item", new HomeUrlRunnable(homeFragment, url, 1));
                    return;
                }
                return;
            case 6:
                final NewsViewHolder newsViewHolder = (NewsViewHolder) this.first;
                final NewsItem newsItem = (NewsItem) this.second;
                HomeListUpdater homeListUpdater2 = newsViewHolder.adapter.host;
                if (homeListUpdater2 != null) {
                    HomeFragment homeFragment2 = homeListUpdater2.home;
                    String newsUrl = newsItem.url;
                    if (newsUrl != null && !newsUrl.isEmpty()) {
                        homeFragment2.showRewardAd("news_item", new HomeUrlRunnable(homeFragment2, newsItem.url, 2));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PersonalInfoViewHolder personalInfoViewHolder = (PersonalInfoViewHolder) this.first;
                PersonalInfoItem personalInfoItem = (PersonalInfoItem) this.second;
                // The flag is flipped on the item itself, not only on the view, so the expanded
                // state is kept with the data. The detail container then follows the flag, and the
                // arrow rotates to 180 degrees when expanded or back to 0 when collapsed, over 200
                // ms.
                boolean expanded = !personalInfoItem.isExpanded;
                personalInfoItem.isExpanded = expanded;
                personalInfoViewHolder.detailContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
                personalInfoViewHolder.arrowIcon.animate().rotation(personalInfoItem.isExpanded ? 180.0f : 0.0f).setDuration(200L).start();
                return;
            case 8:
                DownloadPathSheet downloadPathSheet = (DownloadPathSheet) this.first;
                String path = (String) this.second;
                downloadPathSheet.path = path;
                // The value is written into SettingsActivity's settings, saved and the list
                // redrawn only when the host implements DownloadPathCallback; the confirmation
                // toast and the dismiss happen either way.
                if (downloadPathSheet.getActivity() instanceof DownloadPathCallback) {
                    SettingsActivity settingsActivity = (SettingsActivity) downloadPathSheet.getActivity();
                    settingsActivity.settings.downloadPath = path;
                    AppDataManager.getInstance(settingsActivity).saveSettings(settingsActivity.settings);
                    settingsActivity.refreshSettingsList();
                }
                AppUtils.showToast(downloadPathSheet.requireContext(), downloadPathSheet.requireContext().getString(R.string.download_path_saved), false);
                downloadPathSheet.dismiss();
                return;
            case 9:
                FontSizeSheet fontSizeSheet = (FontSizeSheet) this.first;
                String fontSize = (String) this.second;
                // Same pattern as the download path: the sheet remembers the label, and the
                // setting is persisted only when the host implements FontSizeCallback.
                fontSizeSheet.selectedLabel = fontSize;
                if (fontSizeSheet.getActivity() instanceof FontSizeCallback) {
                    SettingsActivity settingsActivity2 = (SettingsActivity) fontSizeSheet.getActivity();
                    settingsActivity2.settings.fontSize = fontSize;
                    AppDataManager.getInstance(settingsActivity2).saveSettings(settingsActivity2.settings);
                    settingsActivity2.refreshSettingsList();
                }
                fontSizeSheet.dismiss();
                return;
            case 10:
                SearchEngineDialog searchEngineDialog = (SearchEngineDialog) this.first;
                String engine = (String) this.second;
                // Same pattern for the search engine, gated on SearchEngineCallback; the dialog
                // closes regardless.
                searchEngineDialog.selectedEngine = engine;
                if (searchEngineDialog.getActivity() instanceof SearchEngineCallback) {
                    SettingsActivity settingsActivity3 = (SettingsActivity) searchEngineDialog.getActivity();
                    settingsActivity3.settings.searchEngine = engine;
                    AppDataManager.getInstance(settingsActivity3).saveSettings(settingsActivity3.settings);
                    settingsActivity3.refreshSettingsList();
                }
                searchEngineDialog.dismiss();
                return;
            case 11:
                DownloadsFragment downloadsFragment3 = (DownloadsFragment) this.first;
                // The filter is stored first because both updateTabStyles and refreshList read
                // filterType.
                downloadsFragment3.filterType = (String) this.second;
                downloadsFragment3.updateTabStyles();
                downloadsFragment3.refreshList();
                return;
            case 12:
                // Key handling lives in PinKeyboardView; the key string and the clicked view are
                // passed through unchanged.
                PinKeyboardView.onKeyClicked((PinKeyboardView) this.first, (String) this.second, view);
                return;
        }
    }
}
