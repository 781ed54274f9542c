/*
 * Builds the browser home screen: a tab-count badge, a search box, a grid of shortcut tiles driven
 * by saved settings, and two lists (hot searches and news) under a two-tab header, plus a native
 * ad on each resume. `binding` is assigned in `onCreateView`, and every other method reads it, so
 * they all need the view to exist. `buildShortcutItems` fills `shortcutItems`, and
 * `refreshShortcutGrid` then turns each entry into a tile. `isTitleTabSelected` decides which
 * header tab `updateTabIndicator` highlights. Two background threads are started once the adapters
 * are set.
 */
package app.fragments;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.ActionClickListener;
import com.lantaza.yinsumianfeiliulanqi.activity.SearchActionListener;
import com.lantaza.yinsumianfeiliulanqi.activity.TextFilterWatcher;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import app.adapters.NewsAdapter;
import app.adapters.HotSearchAdapter;
import app.adapters.ShortcutItem;
import app.base.BaseFragment;

import java.util.ArrayList;

import util.StringUtil;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * True highlights `homeTabHot` and keeps the indicator at its left edge. False highlights
     * `homeTabNews`. It is only read by `updateTabIndicator`.
     */
    public boolean isTitleTabSelected = true;
    /**
     * Handed to hotSearchAdapter in onViewCreated.
     */
    public final ArrayList hotSearchItems = new ArrayList<>();
    /**
     * Rebuilt from scratch on each `refreshShortcutGrid`. A tile's position in this list is the
     * index its click listener receives, so the insertion order in `buildShortcutItems` fixes
     * which action each tile triggers.
     */
    public final ArrayList<ShortcutItem> shortcutItems = new ArrayList<>();
    /**
     * Null until `onViewCreated` runs. It is built over `hotSearchItems`, so it renders whatever
     * that shared list holds.
     */
    public HotSearchAdapter hotSearchAdapter;
    public NewsAdapter newsAdapter;

    /**
     * Refreshes the badge on the first resume as well, alongside `onResume` and `onViewCreated`.
     */
    @Override
    public final void onFirstResume() {
        updateTabCount();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the only place `binding` is assigned. Any method called before this point would
        // dereference null.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The tab count is re-read on every resume, so the badge picks up tabs that were opened or
     * closed while this fragment was hidden. The ad is requested under the "tab_home" key only
     * when the layout has an ad container.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateTabCount();
        if (binding.adContainer != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_home");
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The insets listener is attached only while the fragment has an activity.
        if (getActivity() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.statusBar, new app.base.TopInsetListener(29));
        }
        updateTabCount();
        binding.homeTabsButton.setOnClickListener(new HomeTabClickListener(this, 3));
        binding.homeSearchInput.addTextChangedListener(new TextFilterWatcher(3, this));
        binding.homeSearchInput.setOnEditorActionListener(new SearchActionListener(1, this));
        // Tiles are built before the lists and listeners that follow, so the grid is already
        // populated when the view first draws.
        refreshShortcutGrid();
        binding.homeTabHot.setOnClickListener(new HomeTabClickListener(this, 0));
        binding.homeTabNews.setOnClickListener(new HomeTabClickListener(this, 1));
        binding.homeRefresh.setOnClickListener(new HomeTabClickListener(this, 2));
        RecyclerView recyclerView = binding.rvHotSearch;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each list gets its own `HomeListUpdater`: mode 0 for hot search here, mode 1 for news
        // below.
        HomeListUpdater hotSearchHost = new HomeListUpdater(this, 0);
        hotSearchAdapter = new HotSearchAdapter(hotSearchHost, hotSearchItems);
        binding.rvHotSearch.setAdapter(hotSearchAdapter);
        // rvNews shows the news list. The shortcut grid is filled separately by
        // refreshShortcutGrid.
        RecyclerView recyclerView2 = binding.rvNews;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        newsAdapter = new NewsAdapter();
        // The news adapter is built with no arguments, and its host is assigned afterward, unlike
        // the hot-search adapter, which takes its host in the constructor.
        newsAdapter.host = new HomeListUpdater(this, 1);
        binding.rvNews.setAdapter(newsAdapter);
        // Applies the initial `isTitleTabSelected` state before any click has happened.
        updateTabIndicator();
        // Runs last, after both adapters have been assigned.
        startBackgroundLoads();
    }



    /**
     * Both tabs keep size 15 in either state, so only the colour marks the selection. When the
     * right tab is chosen, the indicator shifts by 16dp plus the hot tab's width. For example, if
     * `dpToPx(16)` gives 48 and `homeTabHot` is 120 px wide, the shift is 168 px. Before layout,
     * `getWidth()` returns 0, so the shift would be only the 16dp part.
     */
    public final void updateTabIndicator() {
        if (isTitleTabSelected) {
            binding.homeTabHot.setTextColor(resolveColor(R.color.primary));
            binding.homeTabHot.setTextSize(15);
            binding.homeTabNews.setTextColor(resolveColor(R.color.text_secondary));
            binding.homeTabNews.setTextSize(15);
            // 默认选中左侧标签
            binding.homeTabIndicator.setTranslationX(0);
        } else {
            binding.homeTabNews.setTextColor(resolveColor(R.color.primary));
            binding.homeTabNews.setTextSize(15);
            binding.homeTabHot.setTextColor(resolveColor(R.color.text_secondary));
            binding.homeTabHot.setTextSize(15);
            int titleWidth = binding.homeTabHot.getWidth();
            float translationX = dpToPx(16) + titleWidth;
            binding.homeTabIndicator.setTranslationX(translationX);
        }
    }

    /**
     * Clamps the shown count to at least 1, so a count of 0 or below displays "1".
     */
    public final void updateTabCount() {
        TabManager instance = TabManager.getInstance();
        int count = instance.getTabCount();
        if (count < 1) {
            count = 1;
        }
        binding.homeTabCount.setText(String.valueOf(count));
    }

    /**
     * Percent-encodes the query with `Uri.encode` (so "a b" becomes "a%20b") and joins it to the
     * URL prefix of the engine named in settings. Any unmatched engine name falls to the last
     * case. A null `searchEngine` would make the string switch throw `NullPointerException`.
     */
    public final String buildSearchUrl(String query) {
        AppSettings settings = AppDataManager.getInstance(requireContext()).getSettings();
        String encodeQuery = Uri.encode(query);
        String engine = settings.searchEngine;
        switch (engine) {
            case "\u5fc5\u5e94":
                return StringUtil.concat("https://www.bing.com/search?q=", encodeQuery);
            case "\u641c\u72d7":
                return StringUtil.concat("https://www.sogou.com/web?query=", encodeQuery);
            case "360\u641c\u7d22":
                return StringUtil.concat("https://www.so.com/s?q=", encodeQuery);
            // 百度 场景执行
            default:
                return StringUtil.concat("https://www.baidu.com/s?wd=", encodeQuery);
        }
    }

    /**
     * Uses `requireContext()`, so it throws `IllegalStateException` when the fragment is not
     * attached.
     */
    public final int resolveColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    /**
     * Returns without starting anything when the fragment is detached. Otherwise it starts two
     * plain threads, each running a `ScreenActionRunnable` with its own code (12 and 13) and its
     * own `HomeListUpdater` (modes 3 and 2).
     */
    public final void startBackgroundLoads() {
        if (getContext() == null) return;
        HomeListUpdater updater1 = new HomeListUpdater(this, 3);
        new Thread(new com.lantaza.yinsumianfeiliulanqi.activity.ScreenActionRunnable(12, updater1)).start();
        HomeListUpdater updater2 = new HomeListUpdater(this, 2);
        new Thread(new com.lantaza.yinsumianfeiliulanqi.activity.ScreenActionRunnable(13, updater2)).start();
    }


    /**
     * Removing all views before re-adding keeps repeated calls from stacking duplicate tiles. The
     * grid always ends up with exactly as many tiles as `shortcutItems` has entries.
     */
    public final void refreshShortcutGrid() {
        buildShortcutItems();
        binding.homeQuickGrid.removeAllViews();
        for (int i = 0; i < shortcutItems.size(); i++) {
            View shortcutView = LayoutInflater.from(requireContext()).inflate(R.layout.item_quick_grid,
                    binding.homeQuickGrid, false);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width with a column weight of 1 makes tiles share each row's width equally.
            // `UNDEFINED` lets `GridLayout` choose each tile's column.
            params.width = 0;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            shortcutView.setLayoutParams(params);

            ShortcutItem item = shortcutItems.get(i);

            ImageView icon = shortcutView.findViewById(R.id.ivIcon);
            TextView title = shortcutView.findViewById(R.id.tv_label);
            View iconBackground = shortcutView.findViewById(R.id.fl_icon_bg);

            icon.setImageResource(item.iconRes);
            title.setText(item.title);

            // Fills an oval background from the item's start colour at the top to its end colour
            // at the bottom.
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{item.startColor, item.endColor});
            drawable.setShape(GradientDrawable.OVAL);
            iconBackground.setBackground(drawable);

            // Passes the tile's list index with kind 1. `ProfileFragment` uses kind 2 for its menu
            // rows.
            shortcutView.setOnClickListener(new ActionClickListener(this, i, 1));
            binding.homeQuickGrid.addView(shortcutView);
        }
    }

    /**
     * Always produces eight items in this fixed order: scan, bookmark, history, download,
     * incognito, night, lock, settings. Each of the three toggles picks an "on" icon and colour
     * pair when its setting is true. When false, it picks the plain icon and the shared
     * `quick_off` colours.
     */
    public final void buildShortcutItems() {
        // Without clearing first, each refresh would append another eight items.
        shortcutItems.clear();
        AppSettings settings = AppDataManager.getInstance(requireContext()).getSettings();
        shortcutItems.add(
                new ShortcutItem(getString(R.string.quick_scan),
                        R.drawable.ic_quick_scan,
                        resolveColor(R.color.quick_scan_start),
                        resolveColor(R.color.quick_scan_end)));
        shortcutItems.add(
                new ShortcutItem(getString(R.string.quick_bookmark),
                        R.drawable.ic_quick_bookmark,
                        resolveColor(R.color.quick_bookmark_start),
                        resolveColor(R.color.quick_bookmark_end)));
        shortcutItems.add(
                new ShortcutItem(getString(R.string.quick_history),
                        R.drawable.ic_quick_history,
                        resolveColor(R.color.quick_history_start),
                        resolveColor(R.color.quick_history_end)));
        shortcutItems.add(
                new ShortcutItem(getString(R.string.quick_download),
                        R.drawable.ic_quick_download,
                        resolveColor(R.color.quick_download_start),
                        resolveColor(R.color.quick_download_end)));
        if (settings.incognito) {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_incognito),
                            R.drawable.ic_quick_incognito_on,
                            resolveColor(R.color.quick_incognito_on_start),
                            resolveColor(R.color.quick_incognito_on_end)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_incognito),
                            R.drawable.ic_quick_incognito,
                            resolveColor(R.color.quick_off_start),
                            resolveColor(R.color.quick_off_end)));
        }
        if (settings.nightMode) {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_night),
                            R.drawable.ic_quick_night_on,
                            resolveColor(R.color.quick_night_on_start),
                            resolveColor(R.color.quick_night_on_end)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_night),
                            R.drawable.ic_quick_night,
                            resolveColor(R.color.quick_off_start),
                            resolveColor(R.color.quick_off_end)));
        }
        if (settings.privacyLock) {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_lock),
                            R.drawable.ic_quick_lock_on,
                            resolveColor(R.color.quick_lock_on_start),
                            resolveColor(R.color.quick_lock_on_end)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(R.string.quick_lock),
                            R.drawable.ic_quick_lock,
                            resolveColor(R.color.quick_off_start),
                            resolveColor(R.color.quick_off_end)));
        }
        shortcutItems.add(
                new ShortcutItem(getString(R.string.quick_settings),
                        R.drawable.ic_quick_settings,
                        resolveColor(R.color.quick_settings_start),
                        resolveColor(R.color.quick_settings_end)));
    }

}
