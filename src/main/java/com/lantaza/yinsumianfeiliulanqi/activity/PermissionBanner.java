/*
 * Shows an explaining banner near the top of the current screen, then starts a PermissionX request
 * with a new PermissionBanner as its callback. That callback holds the banner view and the two
 * runnables. When the answer arrives, onResult detaches the banner and runs the matching runnable.
 * Nothing else shown here removes the banner.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.databinding.ViewPermissionBannerBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Permission request with its banner: while the system asks, a banner at the top of the screen
 * tells why the permission is needed; it goes away with the answer.
 */
public final class PermissionBanner implements RequestCallback {
    public final View banner;
    public final Runnable granted;
    public final Runnable denied;

    public PermissionBanner(View banner, Runnable granted, Runnable denied) {
        this.banner = banner;
        this.granted = granted;
        this.denied = denied;
    }

    /**
     * Shows the banner (icon, title, message) and asks for the permissions. When all are granted
     * {@code granted} runs, otherwise {@code denied} if there is one.
     */
    public static void request(FragmentActivity activity, int iconRes, String title, String message,
                         List<String> permissions, Runnable granted, Runnable denied) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is inflated against the content view for its layout params but is not
        // attached yet; addView below attaches it.
        ViewPermissionBannerBinding banner = ViewPermissionBannerBinding.inflate(activity.getLayoutInflater(), content, false);
        ((ImageView) banner.rootView.findViewById(R.id.perm_icon)).setImageResource(iconRes);
        ((TextView) banner.rootView.findViewById(R.id.perm_title)).setText(title);
        ((TextView) banner.rootView.findViewById(R.id.perm_message)).setText(message);

        // Below the status bar, over the top of the screen.
        float density = activity.getResources().getDisplayMetrics().density;
        // Fallback for when the insets are not available yet, for example 72 pixels at density 3;
        // when insets exist, the real status-bar height replaces it.
        int top = Math.round(24 * density);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets != null) {
            top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = Math.round(12 * density);
        // At density 3 with a 72-pixel status bar, the banner sits 96 pixels from the top and 36
        // pixels in from each side.
        params.setMargins(margin, top + Math.round(8 * density), margin, 0);
        content.addView(banner.rootView, params);

        // The banner is added before the request, so it is already visible while the system prompt
        // is on screen.
        PermissionX.init(activity).permissions(permissions).request(new PermissionBanner(banner.rootView, granted, denied));
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // A banner that is already detached has no parent, and removal is then skipped.
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        // granted runs without a null check, so callers have to pass one. denied may be null and
        // is then skipped, including when only some permissions are granted.
        if (allGranted) {
            granted.run();
        } else if (denied != null) {
            denied.run();
        }
    }
}
