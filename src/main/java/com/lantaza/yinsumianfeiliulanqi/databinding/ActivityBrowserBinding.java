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

/**
 * Typed handles to the views of the browser activity layout. Every field is non-null after bind
 * returns, because a layout missing any required view throws instead of producing a partial
 * binding.
 */
public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final ImageView tabsButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final ViewFindInPageBinding findInPage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  public ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navBar,
      @NonNull ImageView backButton, @NonNull ImageView forwardButton,
      @NonNull ImageView refreshButton, @NonNull ImageView homeButton,
      @NonNull ImageView bookmarkButton, @NonNull ImageView tabsButton,
      @NonNull ImageView moreButton, @NonNull FrameLayout webContainer,
      @NonNull EditText urlInput, @NonNull ViewFindInPageBinding findInPage,
      @NonNull ImageView closeButton, @NonNull LinearProgressIndicator progressBar,
      @NonNull View divider, @NonNull TextView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.refreshButton = refreshButton;
    this.homeButton = homeButton;
    this.bookmarkButton = bookmarkButton;
    this.tabsButton = tabsButton;
    this.moreButton = moreButton;
    this.webContainer = webContainer;
    this.urlInput = urlInput;
    this.findInPage = findInPage;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.divider = divider;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root given to the constructor. If inflate(inflater) created it, it is still
    // detached, so the caller must set or add it somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. Attaching happens separately
    // below because inflating with attach set to true returns the parent, and bind must receive
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in this fixed order. When several views are missing, the error names the first
    // one listed here, not the first one in the layout file.
    missingId: {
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
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.btn_nav_forward;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
      ImageView tabsButton = ViewBindings.findChildViewById(rootView, id);
      if (tabsButton == null) {
        break missingId;
      }

      id = R.id.btn_nav_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.btn_nav_tabs;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.find_in_page;
      // This id sits on an included layout. Its root is found as a plain View and then wrapped by
      // its own binding, which is what the findInPage field holds.
      View findInPage = ViewBindings.findChildViewById(rootView, id);
      if (findInPage == null) {
        break missingId;
      }
      ViewFindInPageBinding binding_findInPage = ViewFindInPageBinding.bind(findInPage);

      id = R.id.iv_security;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout. Any other root type fails this cast
      // with ClassCastException.
      return new ActivityBrowserBinding((LinearLayout) rootView, navBar, backButton, forwardButton,
          refreshButton, homeButton, bookmarkButton, tabsButton, moreButton, webContainer,
          urlInput, binding_findInPage, closeButton, progressBar, divider, titleView, webView);
    }
    // Reached only through a break above, with id holding the missing view's id. The id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
