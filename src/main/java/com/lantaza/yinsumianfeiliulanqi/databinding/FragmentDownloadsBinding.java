package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Typed handles to the views of the downloads tab layout. The ad slot and the top spacer are
 * optional; every other view is required.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /** The empty panel. */
  @NonNull
  public final LinearLayout contentLayout;

  /** The native ad slot. */
  @Nullable
  public final FrameLayout frameLayout;

  /** The top header, padded by the status-bar height. */
  @Nullable
  public final View divider;

  /** The row of filter chips, filled at runtime. */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView downloadList;

  public FragmentDownloadsBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @Nullable FrameLayout frameLayout, @Nullable View divider,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView downloadList) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.downloadList = downloadList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloads_empty;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.downloads_chips;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.downloads_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      // Optional views: a layout without them leaves the fields null.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.downloads_ad);
      View divider = ViewBindings.findChildViewById(rootView, R.id.downloads_header);

      return new FragmentDownloadsBinding((LinearLayout) rootView, contentLayout, frameLayout,
          divider, emptyLayout, downloadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
