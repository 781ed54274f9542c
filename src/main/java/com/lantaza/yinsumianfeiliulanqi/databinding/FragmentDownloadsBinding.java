/*
 * Binds the downloads tab. inflate loads fragment_downloads, and bind checks the empty panel, the
 * chip row and the list, in that order. It then looks up the optional ad slot and header, which
 * stay null when the layout lacks them. A missing required view throws a NullPointerException
 * naming the first absent id; otherwise the views are wrapped with the root cast to LinearLayout.
 */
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
  public final LinearLayout downloadsEmpty;

  /** The native ad slot. */
  @Nullable
  public final FrameLayout downloadsAd;

  /** The top header, padded by the status-bar height. */
  @Nullable
  public final View downloadsHeader;

  /** The row of filter chips, filled at runtime. */
  @NonNull
  public final LinearLayout downloadsChips;

  @NonNull
  public final RecyclerView downloadsList;

  /**
   * downloadsAd and downloadsHeader may be null; every other argument is expected non-null.
   */
  public FragmentDownloadsBinding(@NonNull LinearLayout root, @NonNull LinearLayout downloadsEmpty,
      @Nullable FrameLayout downloadsAd, @Nullable View downloadsHeader,
      @NonNull LinearLayout downloadsChips, @NonNull RecyclerView downloadsList) {
    this.root = root;
    this.downloadsEmpty = downloadsEmpty;
    this.downloadsAd = downloadsAd;
    this.downloadsHeader = downloadsHeader;
    this.downloadsChips = downloadsChips;
    this.downloadsList = downloadsList;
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
    // Inflates unattached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // With both downloads_chips and downloads_list absent, the check order makes the message name
    // downloads_chips.
    missingId: {
      id = R.id.downloads_empty;
      LinearLayout downloadsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (downloadsEmpty == null) {
        break missingId;
      }

      id = R.id.downloads_chips;
      LinearLayout downloadsChips = ViewBindings.findChildViewById(rootView, id);
      if (downloadsChips == null) {
        break missingId;
      }

      id = R.id.downloads_list;
      RecyclerView downloadsList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsList == null) {
        break missingId;
      }

      // Optional views: a layout without them leaves the fields null.
      FrameLayout downloadsAd = ViewBindings.findChildViewById(rootView, R.id.downloads_ad);
      // Optional lookups leave id untouched and never break, so they cannot trigger the error
      // below.
      View downloadsHeader = ViewBindings.findChildViewById(rootView, R.id.downloads_header);

      // Argument order follows the constructor, with ad and header before the chips and list, not
      // bind's lookup order.
      return new FragmentDownloadsBinding((LinearLayout) rootView, downloadsEmpty, downloadsAd,
          downloadsHeader, downloadsChips, downloadsList);
    }
    // id holds the last required id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
