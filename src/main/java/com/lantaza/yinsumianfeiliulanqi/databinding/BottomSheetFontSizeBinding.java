/*
 * Binds the font-size sheet. inflate loads bottom_sheet_font_size without attaching it, then bind
 * checks the one required container and wraps it with the root cast to LinearLayout. A missing
 * container makes bind throw a NullPointerException naming that id.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;

/** 字体大小底部抽屉视图绑定类 */
public final class BottomSheetFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The rows are added here by the sheet at runtime.
   */
  @NonNull
  public final LinearLayout fontSizeOptions;

  public BottomSheetFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fontSizeOptions) {
    this.rootView = rootView;
    this.fontSizeOptions = fontSizeOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; attaching happens below through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFontSizeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the error code below.
    missingId: {
      id = R.id.font_size_options;
      LinearLayout fontSizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeOptions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BottomSheetFontSizeBinding((LinearLayout) rootView, fontSizeOptions);
    }
    // id can only be font_size_options at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
