/*
 * Handles a long press on the browser's WebView: when the press hits an image that has a URL, it
 * opens a two-item dialog whose choices go to an ImageMenuClickListener (kind 1) carrying that
 * image URL.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;
    public ImageLongClickListener(BrowserActivity activity){
            this.activity= activity;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = activity.webView.getHitTestResult();
        if (result != null) {
            int type = result.getType();
            // Both plain images and images inside links count.
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String imgUrl = result.getExtra();
                if (imgUrl != null) {
                    String[] options = {"保存图片", "复制图片链接"};
                    new AlertDialog.Builder(activity)
                            .setItems(options, new ImageMenuClickListener(1, activity, imgUrl))
                            .show();
                    // Returning true consumes the long press, so the WebView's own handling
                    // doesn't also run; every other case returns false and leaves it to the
                    // WebView.
                    return true;
                }
            }
        }
        return false;
    }
}
