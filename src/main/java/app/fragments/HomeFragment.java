package app.fragments;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import com.lantaza.yinsumianfeiliulanqi.activity.ActionClickListener;
import com.lantaza.yinsumianfeiliulanqi.activity.SearchActionListener;
import com.lantaza.yinsumianfeiliulanqi.activity.TextFilterWatcher;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.AppSettings;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentHomeBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import app.adapters.GroupAdapter;
import app.adapters.ResultAdapter;
import app.adapters.ShortcutItem;
import app.base.BaseFragment;

import java.util.ArrayList;

import threading.ThreadUtil;
import util.StringUtil;

/**
 * Home tab: a search box, a shortcut grid and two lists under a two-label switcher. The switcher's
 * state lives in isTitleTabSelected.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public static final int ZERO = 0;

    /**
     * True means the title label is selected. updateTabIndicator reads this flag.
     */
    public boolean isTitleTabSelected = true;
    /**
     * Handed to topSiteAdapter in onViewCreated.
     */
    public final ArrayList topSiteItems = new ArrayList<>();
    /**
     * Rebuilt from empty by buildShortcutItems. A tile's index here is the position its click
     * listener receives.
     */
    public final ArrayList<ShortcutItem> shortcutItems = new ArrayList<>();
    public ResultAdapter topSiteAdapter;
    public GroupAdapter shortcutAdapter;

    @Override
    public final void onFirstResume() {
        updateTabCount();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on every resume so the counter matches the current tab count when the tab
        // comes back.
        updateTabCount();
        // A view-binding field is null when the view is absent from the inflated layout variant.
        if (binding.headerFrame != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), binding.headerFrame, "tab_home");
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The insets listener is attached only while an activity is attached.
            ViewCompat.setOnApplyWindowInsetsListener(binding.sectionDivider, new app.base.TopInsetListener(29));
        }
        updateTabCount();
        binding.searchFrame.setOnClickListener(new HomeTabClickListener(this, 3));
        binding.searchInput.addTextChangedListener(new TextFilterWatcher(3, this));
        binding.searchInput.setOnEditorActionListener(new SearchActionListener(1, this));
        refreshShortcutGrid();
        binding.titleText.setOnClickListener(new HomeTabClickListener(this, 0));
        binding.moreText.setOnClickListener(new HomeTabClickListener(this, 1));
        binding.shortcutLayout.setOnClickListener(new HomeTabClickListener(this, 2));
        RecyclerView recyclerView = binding.topSitesList;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        HomeListUpdater resultAdapterListener = new HomeListUpdater(this, 0);
        topSiteAdapter = new ResultAdapter(resultAdapterListener, topSiteItems);
        binding.topSitesList.setAdapter(topSiteAdapter);
        // historyList shows the GroupAdapter that is stored as shortcutAdapter. The shortcut grid
        // is filled separately by refreshShortcutGrid.
        RecyclerView recyclerView2 = binding.historyList;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        GroupAdapter groupAdapter = new GroupAdapter();
        shortcutAdapter = groupAdapter;
        groupAdapter.host = new HomeListUpdater(this, 1);
        binding.historyList.setAdapter(shortcutAdapter);
        updateTabIndicator();
        // Runs last, after both adapters and the indicator are set up.
        startBackgroundLoads();
    }



    /**
     * Both labels stay at size 15, so only color and the divider position mark the selection.
     */
    public final void updateTabIndicator() {
        if (isTitleTabSelected) {
            binding.titleText.setTextColor(resolveColor(2131100686));
            binding.titleText.setTextSize(15);
            binding.moreText.setTextColor(resolveColor(2131100728));
            binding.moreText.setTextSize(15);
            // 默认选中左侧标签
            binding.bottomDivider.setTranslationX(0);
        } else {
            binding.moreText.setTextColor(resolveColor(2131100686));
            binding.moreText.setTextSize(15);
            binding.titleText.setTextColor(resolveColor(2131100728));
            binding.titleText.setTextSize(15);
            // getWidth() is 0 before the first layout pass, so an early call moves the divider by
            // 16dp only. With a 120px label at density 2, the offset is 32 + 120 = 152px.
            int pWidth = binding.titleText.getWidth();
            float translationX = dpToPx(16) + pWidth;
            binding.bottomDivider.setTranslationX(translationX);
        }
    }

    public final void updateTabCount() {
        TabManager instance = TabManager.getInstance();
        int count = instance.getTabCount();
        // Clamped so the footer never shows 0 or a negative count.
        if (count < 1) {
            count = 1;
        }
        binding.footerText.setText(String.valueOf(count));
    }

    /**
     * searchEngine must not be null, because switching on a null String throws
     * NullPointerException. Any value without a matching case uses the default prefix.
     */
    public final String buildSearchUrl(String query) {
        AppSettings settings = AppDataManager.getInstance(requireContext()).getSettings();
        // Encoding keeps spaces and '&' from breaking the query parameter. For example, "a b&c"
        // becomes "a%20b%26c".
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
     * Requires an attached fragment, because requireContext throws IllegalStateException
     * otherwise.
     */
    public final int resolveColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public final void startBackgroundLoads() {
        // Silently does nothing when detached.
        if (getContext() == null) return;
        HomeListUpdater updater1 = new HomeListUpdater(this, 3);
        Handler handler = ThreadUtil.handler;
        // Each loader runs on its own new thread, with no ordering between the two.
        new Thread(new com.lantaza.yinsumianfeiliulanqi.activity.ScreenActionRunnable(12, updater1)).start();
        HomeListUpdater updater2 = new HomeListUpdater(this, 2);
        new Thread(new com.lantaza.yinsumianfeiliulanqi.activity.ScreenActionRunnable(13, updater2)).start();
    }


    public final void refreshShortcutGrid() {
        buildShortcutItems();
        // Cleared first so repeated calls do not duplicate tiles.
        binding.shortcutGrid.removeAllViews();
        for (int i = 0; i < shortcutItems.size(); i++) {
            View shortcutView = LayoutInflater.from(requireContext()).inflate(2131558502,
                    binding.shortcutGrid, false);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 makes the tiles share the row width evenly.
            params.width = 0;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            shortcutView.setLayoutParams(params);

            ShortcutItem item = shortcutItems.get(i);

            ImageView even = shortcutView.findViewById(2131362186);
            TextView title = shortcutView.findViewById(2131363327);
            View lp = shortcutView.findViewById(2131362121);

            even.setImageResource(item.iconRes);
            title.setText(item.title);

            // Gradient runs from startColor at the top to endColor at the bottom, clipped to an
            // oval.
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{item.startColor, item.endColor});
            drawable.setShape(GradientDrawable.OVAL);
            lp.setBackground(drawable);

            shortcutView.setOnClickListener(new ActionClickListener(this, i, 1));
            binding.shortcutGrid.addView(shortcutView);
        }
    }

    /**
     * Always produces exactly eight tiles in a fixed order. Index 4 follows incognito, 5 follows
     * nightMode and 6 follows privacyLock. Those three keep their label and swap only the icon and
     * colors, and their "off" states share one color pair. Reordering changes the index a tile
     * reports on click.
     */
    public final void buildShortcutItems() {
        shortcutItems.clear();
        AppSettings settings = AppDataManager.getInstance(requireContext()).getSettings();
        shortcutItems.add(
                new ShortcutItem(getString(2131952034),
                        2131231224,
                        resolveColor(2131099956),
                        resolveColor(2131099955)));
        shortcutItems.add(
                new ShortcutItem(getString(2131952028),
                        2131231215,
                        resolveColor(2131099918),
                        resolveColor(2131099917)));
        shortcutItems.add(
                new ShortcutItem(getString(2131952030),
                        2131231217,
                        resolveColor(2131099938),
                        resolveColor(2131099937)));
        shortcutItems.add(
                new ShortcutItem(getString(2131952029),
                        2131231216,
                        resolveColor(2131099928),
                        resolveColor(2131099925)));
        if (settings.incognito) {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952031),
                            2131231219,
                            resolveColor(2131099970),
                            resolveColor(2131099969)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952031),
                            2131231218,
                            resolveColor(2131100731),
                            resolveColor(2131100730)));
        }
        if (settings.nightMode) {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952033),
                            2131231223,
                            resolveColor(2131100671),
                            resolveColor(2131100670)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952033),
                            2131231222,
                            resolveColor(2131100731),
                            resolveColor(2131100730)));
        }
        if (settings.privacyLock) {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952032),
                            2131231221,
                            resolveColor(2131100015),
                            resolveColor(2131100014)));
        } else {
            shortcutItems.add(
                    new ShortcutItem(getString(2131952032),
                            2131231220,
                            resolveColor(2131100731),
                            resolveColor(2131100730)));
        }
        shortcutItems.add(
                new ShortcutItem(getString(2131952035),
                        2131231225,
                        resolveColor(2131099958),
                        resolveColor(2131099957)));
    }

}
