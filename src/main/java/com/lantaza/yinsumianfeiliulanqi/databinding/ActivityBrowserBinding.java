/*
 * Gives the browser screen typed, final references to the widgets of the inflated activity_browser
 * layout, so callers need no id lookups of their own. The one-argument inflate calls the
 * three-argument form, which inflates the layout, adds it to the parent if asked, and hands the
 * root to bind. bind looks up each required child in a fixed order and stops at the first one that
 * is absent. When every lookup succeeds, it builds the instance through the constructor, whose
 * fields are set once and never change. The find-in-page section is exposed as its own nested
 * binding, not as a bare view.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnNavBack;

  @NonNull
  public final ImageView btnNavForward;

  @NonNull
  public final ImageView btnNavHome;

  @NonNull
  public final ImageView btnNavMore;

  @NonNull
  public final FrameLayout btnNavTabs;

  @NonNull
  public final EditText etUrl;

  /**
   * A nested binding built from the find_in_page view, so the widgets inside that section are
   * reached through this object rather than looked up here.
   */
  @NonNull
  public final ViewFindInPageBinding findInPage;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTabCount;

  @NonNull
  public final WebView webView;

  /**
   * Only stores references and does no lookups or null checks; bind is what guarantees that each
   * argument was actually found.
   */
  public ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navBar,
      @NonNull ImageView btnBack, @NonNull ImageView btnMenu,
      @NonNull ImageView btnRefresh, @NonNull ImageView btnNavBack,
      @NonNull ImageView btnNavForward, @NonNull ImageView btnNavHome,
      @NonNull ImageView btnNavMore, @NonNull FrameLayout btnNavTabs,
      @NonNull EditText etUrl, @NonNull ViewFindInPageBinding findInPage,
      @NonNull ImageView ivSecurity, @NonNull LinearProgressIndicator progressBar,
      @NonNull View statusBar, @NonNull TextView tvTabCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnRefresh = btnRefresh;
    this.btnNavBack = btnNavBack;
    this.btnNavForward = btnNavForward;
    this.btnNavHome = btnNavHome;
    this.btnNavMore = btnNavMore;
    this.btnNavTabs = btnNavTabs;
    this.etUrl = etUrl;
    this.findInPage = findInPage;
    this.ivSecurity = ivSecurity;
    this.progressBar = progressBar;
    this.statusBar = statusBar;
    this.tvTabCount = tvTabCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to generate layout params from, and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself comes back, which bind needs; if
    // attachToRoot were true, inflate would return the parent instead. The parent is still passed
    // so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names exactly the failed view; for
    // example, if nav_bar is absent, none of the btn_* views is searched at all.
    missingId: {
      // The header must exist for binding to succeed, yet the constructor takes no argument for
      // it, so this lookup is only a presence check.
      id = R.id.browser_header;
      LinearLayout browserHeader = ViewBindings.findChildViewById(rootView, id);
      if (browserHeader == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      ImageView btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_forward;
      ImageView btnNavForward = ViewBindings.findChildViewById(rootView, id);
      if (btnNavForward == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
      ImageView btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

      id = R.id.btn_nav_more;
      ImageView btnNavMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMore == null) {
        break missingId;
      }

      id = R.id.btn_nav_tabs;
      FrameLayout btnNavTabs = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTabs == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.find_in_page;
      View findInPage = ViewBindings.findChildViewById(rootView, id);
      if (findInPage == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by the nested binding's own bind
      // before the remaining lookups continue.
      ViewFindInPageBinding binding_findInPage = ViewFindInPageBinding.bind(findInPage);

      id = R.id.iv_security;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityBrowserBinding((LinearLayout) rootView, navBar, btnBack, btnMenu,
          btnRefresh, btnNavBack, btnNavForward, btnNavHome, btnNavMore, btnNavTabs,
          etUrl, binding_findInPage, ivSecurity, progressBar, statusBar, tvTabCount, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing nav_bar
    // gives a message ending in ":id/nav_bar"; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
