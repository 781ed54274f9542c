/*
 * Gives typed access to the web page screen's views. inflate loads the activity_webview layout and
 * hands its root to bind, which looks up five required children by id in a fixed order. A binding
 * is returned only when all five are found. The first absent id stops the lookup and is named in a
 * NullPointerException.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 网页浏览页面视图绑定类 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

  /** 状态栏占位 */
  @NonNull
  public final View statusBar;

  /** 返回 */
  @NonNull
  public final ImageView ivBack;

  /** 页面标题 */
  @NonNull
  public final TextView tvTitle;

  /** 加载进度 */
  @NonNull
  public final ProgressBar webProgress;

  /** 网页 */
  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout params here;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the
    // one-argument inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor call.
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, statusBar, ivBack, tvTitle,
          webProgress, webView);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name such as package:id/web_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
