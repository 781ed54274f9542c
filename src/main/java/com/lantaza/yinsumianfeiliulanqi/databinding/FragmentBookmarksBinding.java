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
  public final TextView titleText;

  @NonNull
  public final RecyclerView bookmarkList;

  /** The empty panel: its icon and text tell an empty store from a search with no match. */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final CardView searchCard;

  /** The empty panel's icon. */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView emptyText;

  /** The native ad slot. */
  @Nullable
  public final FrameLayout frameLayout;

  /** The top header, padded by the status-bar height. */
  @Nullable
  public final View divider;

  @NonNull
  public final EditText searchInput;

  /** The clear button of the search box. */
  @NonNull
  public final ImageView leftIcon;

  public FragmentBookmarksBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull RecyclerView bookmarkList, @NonNull LinearLayout linearContainer,
      @NonNull CardView searchCard, @NonNull ImageView rightIcon, @NonNull TextView emptyText,
      @Nullable FrameLayout frameLayout, @Nullable View divider, @NonNull EditText searchInput,
      @NonNull ImageView leftIcon) {
    this.root = root;
    this.titleText = titleText;
    this.bookmarkList = bookmarkList;
    this.linearContainer = linearContainer;
    this.searchCard = searchCard;
    this.rightIcon = rightIcon;
    this.emptyText = emptyText;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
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
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookmarks_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bookmarks_list;
      RecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.bookmarks_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.bookmarks_search_clear;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Optional views: a layout without them leaves the fields null.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.bookmarks_ad);
      View divider = ViewBindings.findChildViewById(rootView, R.id.bookmarks_header);

      return new FragmentBookmarksBinding((LinearLayout) rootView, titleText, bookmarkList,
          linearContainer, searchCard, rightIcon, emptyText, frameLayout, divider, searchInput,
          leftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
