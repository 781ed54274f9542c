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
  @NonNull
  public final LinearLayout rootView;

  /** 信息流广告容器 */
  @NonNull
  public final FrameLayout headerFrame;

  /** 状态栏占位 */
  @NonNull
  public final View sectionDivider;

  /** 标签页计数按钮，打开标签页列表 */
  @NonNull
  public final FrameLayout searchFrame;

  /** 搜索框 */
  @NonNull
  public final EditText searchInput;

  /** 热搜榜标签 */
  @NonNull
  public final TextView titleText;

  /** 新闻标签 */
  @NonNull
  public final TextView moreText;

  /** 刷新按钮 */
  @NonNull
  public final LinearLayout shortcutLayout;

  /** 热搜榜列表 */
  @NonNull
  public final RecyclerView topSitesList;

  /** 新闻列表 */
  @NonNull
  public final RecyclerView historyList;

  /** 标签下划线，随选中标签平移 */
  @NonNull
  public final FrameLayout bottomDivider;

  /** 标签页数量 */
  @NonNull
  public final TextView footerText;

  /** 快捷入口宫格 */
  @NonNull
  public final GridLayout shortcutGrid;

  /** 刷新图标，刷新时旋转 */
  @NonNull
  public final ImageView logoImage;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull View sectionDivider, @NonNull FrameLayout searchFrame, @NonNull EditText searchInput,
      @NonNull TextView titleText, @NonNull TextView moreText, @NonNull LinearLayout shortcutLayout,
      @NonNull RecyclerView topSitesList, @NonNull RecyclerView historyList,
      @NonNull FrameLayout bottomDivider, @NonNull TextView footerText,
      @NonNull GridLayout shortcutGrid, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.sectionDivider = sectionDivider;
    this.searchFrame = searchFrame;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.moreText = moreText;
    this.shortcutLayout = shortcutLayout;
    this.topSitesList = topSitesList;
    this.historyList = historyList;
    this.bottomDivider = bottomDivider;
    this.footerText = footerText;
    this.shortcutGrid = shortcutGrid;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.home_tabs_button;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.home_search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.home_tab_hot;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.home_tab_news;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView topSitesList = ViewBindings.findChildViewById(rootView, id);
      if (topSitesList == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.home_tab_indicator;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.home_tab_count;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.home_quick_grid;
      GridLayout shortcutGrid = ViewBindings.findChildViewById(rootView, id);
      if (shortcutGrid == null) {
        break missingId;
      }

      id = R.id.home_refresh_icon;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, headerFrame, sectionDivider,
          searchFrame, searchInput, titleText, moreText, shortcutLayout, topSitesList, historyList,
          bottomDivider, footerText, shortcutGrid, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
