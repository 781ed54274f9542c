package app.adapters;

import android.view.View;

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
import app.util2.AppUtils2;
import browser.menu.DownloadPathCallback;
import browser.menu.DownloadPathSheet;
import browser.menu.FontSizeCallback;
import browser.menu.FontSizeSheet;
import browser.menu.SearchEngineCallback;
import browser.menu.SearchEngineDialog;

import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SettingsActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.data.HistoryItem;
import com.lantaza.yinsumianfeiliulanqi.data.PersonalInfoItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentDownloadsBinding;
import com.lantaza.yinsumianfeiliulanqi.view.PinKeyboardView;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.first;
                BookmarkViewHolder viewHolder = (BookmarkViewHolder) this.second;
                bookmarkAdapter.getClass();
                int adapterPosition2 = viewHolder.getBindingAdapterPosition();
                if (adapterPosition2 != -1) {
                    BookmarkFragmentCallback bookmarkFragmentCallback = bookmarkAdapter.deleteHandler;
                    if (bookmarkFragmentCallback != null) {
                        BookmarkFragment bookmarkFragment = bookmarkFragmentCallback.fragment;
                        bookmarkFragment.getClass();
                        if (adapterPosition2 >= 0 && adapterPosition2 < bookmarkAdapter.items.size()) {
                            BookmarkItem bookmarkItem = (BookmarkItem) bookmarkAdapter.items.get(adapterPosition2);
                            bookmarkFragment.bookmarks.remove(bookmarkItem);
                            List<BookmarkItem> bookmarks = AppDataManager.getInstance(bookmarkFragment.requireContext()).getBookmarks();
                            bookmarks.removeIf(new BookmarkUrlPredicate(bookmarkItem));
                            AppDataManager.getInstance(bookmarkFragment.requireContext()).saveBookmarks(bookmarks);
                            bookmarkFragment.bookmarks = bookmarks;
                            String lowerCase = ((FragmentBookmarksBinding) bookmarkFragment.binding).searchInput.getText().toString().toLowerCase();
                            if (lowerCase.isEmpty()) {
                                bookmarkFragment.adapter.setItems(bookmarkFragment.bookmarks);
                                bookmarkFragment.updateViewState(bookmarkFragment.bookmarks.isEmpty(), false);
                            } else {
                                ArrayList arrayList = new ArrayList();
                                for (BookmarkItem bookmarkItem2 : (List<BookmarkItem>) bookmarkFragment.bookmarks) {
                                    if (bookmarkItem2.title.toLowerCase().contains(lowerCase) || bookmarkItem2.url.toLowerCase().contains(lowerCase)) {
                                        arrayList.add(bookmarkItem2);
                                    }
                                }
                                bookmarkFragment.adapter.setItems(arrayList);
                                bookmarkFragment.updateViewState(arrayList.isEmpty(), true);
                            }
                            bookmarkFragment.updateCount();
                            AppUtils2.showToast(bookmarkFragment.requireContext(), "", false);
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
                    baseFragment.getClass();
                    baseFragment.showRewardAd("bookmark_item", new com.lantaza.yinsumianfeiliulanqi.activity.TaskRunnable(18, baseFragment, bookmarkItem3));
                    return;
                }
                return;
            case 2:
                DownloadAdapter downloadAdapter = (DownloadAdapter) this.first;
                DownloadViewHolder viewHolder2 = (DownloadViewHolder) this.second;
                downloadAdapter.getClass();
                int adapterPosition3 = viewHolder2.getBindingAdapterPosition();
                if (adapterPosition3 != -1) {
                    DownloadsFragmentCallback downloadsFragmentCallback = downloadAdapter.deleteHandler;
                    if (downloadsFragmentCallback != null) {
                        DownloadsFragment downloadsFragment = downloadsFragmentCallback.fragment;
                        List<DownloadItem> filterDownloads = downloadsFragment.filterDownloads();
                        if (adapterPosition3 >= 0 && adapterPosition3 < filterDownloads.size()) {
                            downloadsFragment.downloads.remove(filterDownloads.get(adapterPosition3));
                            AppDataManager.getInstance(downloadsFragment.requireContext()).saveDownloads(downloadsFragment.downloads);
                            List<DownloadItem> filterDownloads2 = downloadsFragment.filterDownloads();
                            DownloadAdapter downloadAdapter2 = downloadsFragment.adapter;
                            downloadAdapter2.items = filterDownloads2;
                            downloadAdapter2.notifyDataSetChanged();
                            ((FragmentDownloadsBinding) downloadsFragment.binding).contentLayout.setVisibility(filterDownloads2.isEmpty() ? 0 : 8);
                            AppUtils2.showToast(downloadsFragment.requireContext(), "\u5df2\u5220\u9664\u4e0b\u8f7d\u8bb0\u5f55", false);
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
                downloadAdapter3.getClass();
                if (downloadItem.isCompleted) {
                    DownloadsFragmentCallback downloadsFragmentCallback2 = downloadAdapter3.itemClickHandler;
                    if (downloadsFragmentCallback2 != null) {
                        DownloadsFragment downloadsFragment2 = downloadsFragmentCallback2.fragment;
                        downloadsFragment2.getClass();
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
                    BaseActivity historyActivity = (HistoryActivity) handler.target;
                    historyActivity.getClass();
                    historyActivity.showRewardAd("history_item", new com.lantaza.yinsumianfeiliulanqi.activity.TaskRunnable(15, historyActivity, historyItem));
                    return;
                }
                return;
            case 5:
                ResultAdapter resultAdapter = (ResultAdapter) this.first;
                ResultItem resultItem = (ResultItem) this.second;
                HomeListUpdater homeListUpdater = resultAdapter.host;
                if (homeListUpdater != null) {
                    HomeFragment homeFragment = homeListUpdater.home;
                    homeFragment.getClass();
                    String str = resultItem.note;
                    if (str == null || str.isEmpty()) {
                        str = homeFragment.buildSearchUrl(resultItem.title);
                    }
                    homeFragment.showRewardAd("hot_search_item", new HomeUrlRunnable(homeFragment, str, 1));
                    return;
                }
                return;
            case 6:
                final GroupViewHolder groupViewHolder = (GroupViewHolder) this.first;
                final NewsItem newsItem = (NewsItem) this.second;
                HomeListUpdater homeListUpdater2 = groupViewHolder.adapter.host;
                if (homeListUpdater2 != null) {
                    HomeFragment homeFragment2 = homeListUpdater2.home;
                    homeFragment2.getClass();
                    String str2 = newsItem.url;
                    if (str2 != null && !str2.isEmpty()) {
                        homeFragment2.showRewardAd("news_item", new HomeUrlRunnable(homeFragment2, newsItem.url, 2));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PersonalInfoViewHolder personalInfoViewHolder = (PersonalInfoViewHolder) this.first;
                PersonalInfoItem personalInfoItem = (PersonalInfoItem) this.second;
                int i = PersonalInfoViewHolder.DEFAULT_VALUE;
                personalInfoViewHolder.getClass();
                boolean z = !personalInfoItem.isExpanded;
                personalInfoItem.isExpanded = z;
                personalInfoViewHolder.detailContainer.setVisibility(z ? 0 : 8);
                personalInfoViewHolder.arrowIcon.animate().rotation(personalInfoItem.isExpanded ? 180.0f : 0.0f).setDuration(200L).start();
                return;
            case 8:
                DownloadPathSheet downloadPathSheet = (DownloadPathSheet) this.first;
                String str3 = (String) this.second;
                downloadPathSheet.path = str3;
                if (downloadPathSheet.getActivity() instanceof DownloadPathCallback) {
                    SettingsActivity settingsActivity = (SettingsActivity) ((DownloadPathCallback) downloadPathSheet.getActivity());
                    settingsActivity.settings.downloadPath = str3;
                    AppDataManager.getInstance(settingsActivity).saveSettings(settingsActivity.settings);
                    settingsActivity.refreshSettingsList();
                }
                AppUtils2.showToast(downloadPathSheet.requireContext(), downloadPathSheet.requireContext().getString(2131951713), false);
                downloadPathSheet.dismiss();
                return;
            case 9:
                FontSizeSheet fontSizeSheet = (FontSizeSheet) this.first;
                String str4 = (String) this.second;
                fontSizeSheet.selectedLabel = str4;
                if (fontSizeSheet.getActivity() instanceof FontSizeCallback) {
                    SettingsActivity settingsActivity2 = (SettingsActivity) ((FontSizeCallback) fontSizeSheet.getActivity());
                    settingsActivity2.settings.fontSize = str4;
                    AppDataManager.getInstance(settingsActivity2).saveSettings(settingsActivity2.settings);
                    settingsActivity2.refreshSettingsList();
                }
                fontSizeSheet.dismiss();
                return;
            case 10:
                SearchEngineDialog searchEngineDialog = (SearchEngineDialog) this.first;
                String str5 = (String) this.second;
                searchEngineDialog.selectedEngine = str5;
                if (searchEngineDialog.getActivity() instanceof SearchEngineCallback) {
                    SettingsActivity settingsActivity3 = (SettingsActivity) ((SearchEngineCallback) searchEngineDialog.getActivity());
                    settingsActivity3.settings.searchEngine = str5;
                    AppDataManager.getInstance(settingsActivity3).saveSettings(settingsActivity3.settings);
                    settingsActivity3.refreshSettingsList();
                }
                searchEngineDialog.dismiss();
                return;
            case 11:
                DownloadsFragment downloadsFragment3 = (DownloadsFragment) this.first;
                downloadsFragment3.filterType = (String) this.second;
                downloadsFragment3.updateTabStyles();
                downloadsFragment3.refreshList();
                return;
            case 12:
                PinKeyboardView.onKeyClicked((PinKeyboardView) this.first, (String) this.second, view);
                return;
        }
    }
}
