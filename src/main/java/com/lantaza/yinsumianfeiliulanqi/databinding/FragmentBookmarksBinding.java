/*
 * Binds the bookmarks tab. inflate loads fragment_bookmarks, and bind checks eight required views
 * in a fixed order before looking up two optional ones. If a required view is missing, bind throws
 * a NullPointerException naming the first id not found. The optional ad slot and header are passed
 * as null when absent, so code using them must check for null. The root is cast to LinearLayout
 * and returned by getRoot.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * Typed handles to the views of the bookmarks tab layout. The ad slot and the top spacer are
 * optional; every other view is required.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /** The count title. */
  @NonNull
  public final TextView bookmarksTitle;

  @NonNull
  public final RecyclerView bookmarksList;

  /** The empty panel: its icon and text tell an empty store from a search with no match. */
  @NonNull
  public final LinearLayout bookmarksEmpty;

  @NonNull
  public final CardView bookmarksSearchCard;

  /** The empty panel's icon. */
  @NonNull
  public final ImageView bookmarksEmptyIcon;

  @NonNull
  public final TextView bookmarksEmptyText;

  /** The native ad slot. */
  @Nullable
  public final FrameLayout bookmarksAd;

  /** The top header, padded by the status-bar height. */
  @Nullable
  public final View bookmarksHeader;

  @NonNull
  public final EditText bookmarksSearchInput;

  /** The clear button of the search box. */
  @NonNull
  public final ImageView bookmarksSearchClear;

  /**
   * bookmarksAd and bookmarksHeader are the only arguments that may be null.
   */
  public FragmentBookmarksBinding(@NonNull LinearLayout root, @NonNull TextView bookmarksTitle,
      @NonNull RecyclerView bookmarksList, @NonNull LinearLayout bookmarksEmpty,
      @NonNull CardView bookmarksSearchCard, @NonNull ImageView bookmarksEmptyIcon, @NonNull TextView bookmarksEmptyText,
      @Nullable FrameLayout bookmarksAd, @Nullable View bookmarksHeader, @NonNull EditText bookmarksSearchInput,
      @NonNull ImageView bookmarksSearchClear) {
    this.root = root;
    this.bookmarksTitle = bookmarksTitle;
    this.bookmarksList = bookmarksList;
    this.bookmarksEmpty = bookmarksEmpty;
    this.bookmarksSearchCard = bookmarksSearchCard;
    this.bookmarksEmptyIcon = bookmarksEmptyIcon;
    this.bookmarksEmptyText = bookmarksEmptyText;
    this.bookmarksAd = bookmarksAd;
    this.bookmarksHeader = bookmarksHeader;
    this.bookmarksSearchInput = bookmarksSearchInput;
    this.bookmarksSearchClear = bookmarksSearchClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: with both bookmarks_list
    // and bookmarks_search_input absent, the message names bookmarks_list.
    missingId: {
      id = R.id.bookmarks_title;
      TextView bookmarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksTitle == null) {
        break missingId;
      }

      id = R.id.bookmarks_list;
      RecyclerView bookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksList == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty;
      LinearLayout bookmarksEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksEmpty == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_card;
      CardView bookmarksSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksSearchCard == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty_icon;
      ImageView bookmarksEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksEmptyIcon == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty_text;
      TextView bookmarksEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksEmptyText == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_input;
      EditText bookmarksSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksSearchInput == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_clear;
      ImageView bookmarksSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksSearchClear == null) {
        break missingId;
      }

      // Optional views: a layout without them leaves the fields null.
      FrameLayout bookmarksAd = ViewBindings.findChildViewById(rootView, R.id.bookmarks_ad);
      // These lookups neither assign id nor break out, so they never reach the error path.
      View bookmarksHeader = ViewBindings.findChildViewById(rootView, R.id.bookmarks_header);

      // Arguments follow the constructor, which puts ad and header between the empty text and the
      // search input, not in bind's lookup order; the root must be a LinearLayout.
      return new FragmentBookmarksBinding((LinearLayout) rootView, bookmarksTitle, bookmarksList,
          bookmarksEmpty, bookmarksSearchCard, bookmarksEmptyIcon, bookmarksEmptyText, bookmarksAd, bookmarksHeader, bookmarksSearchInput,
          bookmarksSearchClear);
    }
    // Reached only through a required-view break, with id holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
