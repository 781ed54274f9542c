/*
 * Holds direct references to the thirteen required child views of the fragment_home layout and its
 * root, so the home screen can use them without repeated lookups. A binding is built by inflate,
 * which creates the layout and hands its root to bind, or by bind alone on an already inflated
 * root. bind resolves every id and throws, naming the first one absent, before it calls the
 * constructor. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 首页视图绑定类 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /** 信息流广告容器 */
  @NonNull
  public final FrameLayout adContainer;

  /** 状态栏占位 */
  @NonNull
  public final View statusBar;

  /** 标签页计数按钮，打开标签页列表 */
  @NonNull
  public final FrameLayout homeTabsButton;

  /** 搜索框 */
  @NonNull
  public final EditText homeSearchInput;

  /** 热搜榜标签 */
  @NonNull
  public final TextView homeTabHot;

  /** 新闻标签 */
  @NonNull
  public final TextView homeTabNews;

  /** 刷新按钮 */
  @NonNull
  public final LinearLayout homeRefresh;

  /** 热搜榜列表 */
  @NonNull
  public final RecyclerView rvHotSearch;

  /** 新闻列表 */
  @NonNull
  public final RecyclerView rvNews;

  /** 标签下划线，随选中标签平移 */
  @NonNull
  public final FrameLayout homeTabIndicator;

  /** 标签页数量 */
  @NonNull
  public final TextView homeTabCount;

  /** 快捷入口宫格 */
  @NonNull
  public final GridLayout homeQuickGrid;

  /** 刷新图标，刷新时旋转 */
  @NonNull
  public final ImageView homeRefreshIcon;

  /**
   * Stores the views as given; a caller other than bind must pass views from one inflated tree,
   * since nothing here checks that.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull View statusBar, @NonNull FrameLayout homeTabsButton, @NonNull EditText homeSearchInput,
      @NonNull TextView homeTabHot, @NonNull TextView homeTabNews, @NonNull LinearLayout homeRefresh,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvNews,
      @NonNull FrameLayout homeTabIndicator, @NonNull TextView homeTabCount,
      @NonNull GridLayout homeQuickGrid, @NonNull ImageView homeRefreshIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.statusBar = statusBar;
    this.homeTabsButton = homeTabsButton;
    this.homeSearchInput = homeSearchInput;
    this.homeTabHot = homeTabHot;
    this.homeTabNews = homeTabNews;
    this.homeRefresh = homeRefresh;
    this.rvHotSearch = rvHotSearch;
    this.rvNews = rvNews;
    this.homeTabIndicator = homeTabIndicator;
    this.homeTabCount = homeTabCount;
    this.homeQuickGrid = homeQuickGrid;
    this.homeRefreshIcon = homeRefreshIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root typed as a plain View, which is all the ViewBinding contract
    // exposes.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value as the layout's own root; with true it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break id names the view that was
    // missing; when several are missing, the order of the steps decides which one is reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.home_tabs_button;
      FrameLayout homeTabsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTabsButton == null) {
        break missingId;
      }

      id = R.id.home_search_input;
      EditText homeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchInput == null) {
        break missingId;
      }

      id = R.id.home_tab_hot;
      TextView homeTabHot = ViewBindings.findChildViewById(rootView, id);
      if (homeTabHot == null) {
        break missingId;
      }

      id = R.id.home_tab_news;
      TextView homeTabNews = ViewBindings.findChildViewById(rootView, id);
      if (homeTabNews == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      LinearLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.home_tab_indicator;
      FrameLayout homeTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIndicator == null) {
        break missingId;
      }

      id = R.id.home_tab_count;
      TextView homeTabCount = ViewBindings.findChildViewById(rootView, id);
      if (homeTabCount == null) {
        break missingId;
      }

      id = R.id.home_quick_grid;
      GridLayout homeQuickGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickGrid == null) {
        break missingId;
      }

      id = R.id.home_refresh_icon;
      ImageView homeRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new FragmentHomeBinding((LinearLayout) rootView, adContainer, statusBar,
          homeTabsButton, homeSearchInput, homeTabHot, homeTabNews, homeRefresh, rvHotSearch, rvNews,
          homeTabIndicator, homeTabCount, homeQuickGrid, homeRefreshIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/rv_news rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
