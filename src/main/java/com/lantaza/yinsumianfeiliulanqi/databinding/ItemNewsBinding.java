/*
 * Inflates or wraps the news-row layout and checks that its four TextView children are present
 * before returning a binding that keeps only the LinearLayout root. Every construction path goes
 * through bind, so a layout change that drops or renames one of these IDs fails at once with a
 * NullPointerException naming that resource.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 新闻条目视图绑定类 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public ItemNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      // The divider ID is checked as a TextView too, so whatever carries that ID in the layout
      // must be a TextView or a subclass, or the cast throws.
      id = R.id.divider;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.label;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.subtitle;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView);
    }
    // id holds whichever ID broke out of the labelled block, and getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
