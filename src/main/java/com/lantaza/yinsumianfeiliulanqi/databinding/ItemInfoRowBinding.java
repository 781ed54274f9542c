/*
 * Inflates or wraps the info-row layout, whose root is a CardView, and checks nine children in a
 * fixed order before building a binding. Besides the root, it keeps one child, the header view, as
 * a field. The other eight are checked only for presence and type. inflate always ends in bind, so
 * both paths raise the same NullPointerException naming the first missing ID.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 信息行单元格视图绑定类 */
public final class ItemInfoRowBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  /**
   * Held as a plain View, so any widget class under the header ID is accepted.
   */
  @NonNull public final View header;

  public ItemInfoRowBinding(@NonNull CardView rootView, @NonNull View header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoRowBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      // arrowIcon must be an ImageView and detailContainer a LinearLayout. A child under one of
      // these IDs with another class throws ClassCastException instead of being reported missing.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvContent;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvScene;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tvScene and header reports tvScene. This lookup has
      // no cast because the field type is View.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast assumes a CardView, so any other root class throws ClassCastException after
      // all child checks pass.
      return new ItemInfoRowBinding((CardView) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
