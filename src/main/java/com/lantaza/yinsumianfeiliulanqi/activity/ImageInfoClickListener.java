/*
 * Handles the image viewer's buttons: action 0 closes the screen, and any other action calls
 * showRewardAd with the key "image_info", handing it a ScreenActionRunnable built with code 11.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;

public final class ImageInfoClickListener implements View.OnClickListener {

  public final int action;
  public final ImageViewerActivity activity;

  public ImageInfoClickListener(ImageViewerActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        // 退出图片查看界面
        activity.finish();
        break;
      default:
        // 查看图片信息
        activity.showRewardAd("image_info",
            new ScreenActionRunnable(11, activity));
        break;
    }
  }

}
