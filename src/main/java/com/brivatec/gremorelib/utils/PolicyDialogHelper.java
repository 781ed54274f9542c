/*
 * Builds a modal policy dialog from a layout, wires its two link views and two buttons to the
 * given callback, shows it and returns it. Back presses and touches outside are ignored, so only
 * the agree and decline buttons close it, and the link views leave it open. The callback may be
 * null; every click handler checks it before calling.
 */
package com.brivatec.gremorelib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.lezhi.gremoreadlib.R;

/**
 * 隐私政策弹窗：《隐私政策》《用户协议》两个链接，同意/不同意两个按钮，不可取消。
 */
public class PolicyDialogHelper {

    public static Dialog showPolicyDialog(Activity activity, final IPolicyDialogCallback callback) {
        // A finishing or destroyed activity cannot host a new window, so the caller gets null and
        // no callback ever runs.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gremore_dialog_policy);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Taps on the two links leave the dialog open, so the user can read a policy and still
        // answer afterwards.
        dialog.findViewById(R.id.gremore_policy_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClickPrivacyPolicy();
            }
        });
        dialog.findViewById(R.id.gremore_policy_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClickUserPolicy();
            }
        });
        dialog.findViewById(R.id.gremore_policy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means onSure or onCancel can open another screen
                // or dialog without this one still showing.
                dialog.dismiss();
                if (callback != null) callback.onSure();
            }
        });
        dialog.findViewById(R.id.gremore_policy_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onCancel();
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible,
            // without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        if (window != null) {
            // 宽度为屏幕的 85%
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a screen 1080 pixels wide gives a dialog 918 pixels wide; the int cast
            // drops any fraction.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(params);
        }
        return dialog;
    }
}
