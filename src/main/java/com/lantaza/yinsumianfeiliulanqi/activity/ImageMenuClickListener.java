/*
 * Sends a tap in the browser's image long-press list to a BrowserActionRunnable, along with the
 * stored text. Only kind 1 acts, and target must then be a BrowserActivity.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.DialogInterface;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActionRunnable;
import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;

/**
 * A dialog click handler by kind: 1 is the browser's image long-press list (0 saves the image, 1
 * copies its link).
 */
public final class ImageMenuClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final String text;

    public ImageMenuClickListener(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                BrowserActivity activity = (BrowserActivity) target;
                // Item 0 maps to action 4, and every other index maps to 5. run() is called
                // directly, so the action happens during the click instead of being posted.
                new BrowserActionRunnable(activity, text, which == 0 ? 4 : 5).run();
                break;
            default:
                break;
        }
    }
}
