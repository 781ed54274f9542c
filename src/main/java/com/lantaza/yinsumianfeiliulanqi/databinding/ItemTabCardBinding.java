/*
 * Inflates or wraps the tab card layout, whose root is a CardView, checks five children, and
 * returns a binding holding the root and its left and right FrameLayout containers. Inflating and
 * binding an existing view share bind, so both paths apply the same checks and raise the same
 * error.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 标签卡片单元格视图绑定类 */
public final class ItemTabCardBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  /**
   * Both containers come from successful lookups in bind, so a binding returned from there never
   * holds null in either.
   */
  @NonNull public final FrameLayout leftContainer;

  @NonNull public final FrameLayout rightContainer;

  public ItemTabCardBinding(@NonNull CardView rootView, @NonNull FrameLayout leftContainer,
      @NonNull FrameLayout rightContainer) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCardBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a non-CardView root throws ClassCastException
    // even when children are also missing.
    CardView card = (CardView) rootView;
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The two ImageViews and the title are checked but not kept. The containers are checked
      // first, so a layout missing both leftContainer and ivTabIcon reports leftContainer.
      id = R.id.ivTabArrow;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivTabIcon;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reuses the card cast from the top instead of casting rootView again.
      return new ItemTabCardBinding(card, leftContainer, rightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
