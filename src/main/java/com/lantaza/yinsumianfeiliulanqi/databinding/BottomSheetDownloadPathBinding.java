/*
 * Binds the download-path sheet. inflate loads bottom_sheet_download_path without attaching it,
 * then bind checks the single required container and wraps it together with the root cast to
 * LinearLayout. When the container is absent, bind throws a NullPointerException naming its
 * resource id.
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

/** 下载路径底部抽屉视图绑定类 */
public final class BottomSheetDownloadPathBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The rows are added here by the sheet at runtime.
   */
  @NonNull
  public final LinearLayout downloadPathOptions;

  public BottomSheetDownloadPathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadPathOptions) {
    this.rootView = rootView;
    this.downloadPathOptions = downloadPathOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_download_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDownloadPathBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error code below the block, skipping the constructor call.
    missingId: {
      id = R.id.download_path_options;
      LinearLayout downloadPathOptions = ViewBindings.findChildViewById(rootView, id);
      if (downloadPathOptions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BottomSheetDownloadPathBinding((LinearLayout) rootView, downloadPathOptions);
    }
    // id can only be download_path_options here, the sole required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
