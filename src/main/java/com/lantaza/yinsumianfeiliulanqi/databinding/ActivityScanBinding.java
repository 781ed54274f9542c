/*
 * Gives typed access to the scan screen's views: a CameraX PreviewView, a custom ScanOverlayView,
 * album, close and flash controls, a btnGrant view and a noPermissionLayout. inflate builds
 * activity_scan and hands the root to bind. bind checks fourteen ids in order and throws on the
 * first missing one. It then casts the root to FrameLayout and constructs the binding, which keeps
 * nine of those children as fields.
 */
package com.lantaza.yinsumianfeiliulanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.view.ScanOverlayView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final TextView btnGrant;

  @NonNull
  public final LinearLayout noPermissionLayout;

  /**
   * PreviewView comes from CameraX's view library. The binding only holds the reference and does
   * no camera setup.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View scanLine;

  /**
   * ScanOverlayView is the app's own class. The layout element must be of this type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScanOverlayView scanOverlay;

  @NonNull
  public final RelativeLayout topBar;

  public ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAlbum,
      @NonNull ImageView btnClose, @NonNull ImageView btnFlash, @NonNull TextView btnGrant,
      @NonNull LinearLayout noPermissionLayout, @NonNull PreviewView previewView,
      @NonNull View scanLine, @NonNull ScanOverlayView scanOverlay,
      @NonNull RelativeLayout topBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGrant = btnGrant;
    this.noPermissionLayout = noPermissionLayout;
    this.previewView = previewView;
    this.scanLine = scanLine;
    this.scanOverlay = scanOverlay;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. Attaching is done explicitly below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If iv_scan_tip is missing, the break leaves id at R.id.iv_scan_tip. The lookups from
    // no_permission_layout onward never run, and the message names iv_scan_tip.
    missingId: {
      id = R.id.btn_album;
      LinearLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      TextView btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      // iv_scan_tip, scan_text_1, scan_text_2 and title must all be present for bind to succeed,
      // even though none of them becomes a field of the binding.
      id = R.id.iv_scan_tip;
      ImageView ivScanTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTip == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.scan_overlay;
      ScanOverlayView scanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.scan_text_1;
      TextView scanText1 = ViewBindings.findChildViewById(rootView, id);
      if (scanText1 == null) {
        break missingId;
      }

      id = R.id.scan_text_2;
      TextView scanText2 = ViewBindings.findChildViewById(rootView, id);
      if (scanText2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups succeed. The FrameLayout cast of the root
      // follows those checks, so a wrong root type surfaces only in a layout that has every child.
      return new ActivityScanBinding((FrameLayout) rootView, btnAlbum, btnClose, btnFlash,
          btnGrant, noPermissionLayout, previewView, scanLine, scanOverlay, topBar,
          tvError);
    }
    // The id left from the failed lookup is turned into its package:type/entry name, so the
    // exception text identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
