/*
 * Carries out each scan-screen action, chosen by the action code given to the constructor. Some
 * actions build further ScanActionRunnables and either run them at once or pass them on as
 * callbacks. The storage check (1) leads to the gallery picker (7). The camera check (3) leads to
 * camera start (4) or a denial toast (5). Re-arming (6) posts the scan-line action (8).
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.util2.AppUtils;

import com.lantaza.yinsumianfeiliulanqi.R;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;

//扫码页面的各项动作，按 action 分派
public final class ScanActionRunnable implements Runnable {
    /**
     * All actions change views and flags on this activity directly.
     */
    public final ScanActivity activity;
    public final int action;

    public ScanActionRunnable(ScanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run(){
        // Codes 0 and 8 both start the scan line: 8 reaches it through the default branch.
        switch (action){
            case 0:
                activity.startScanLine();
                break;
            case 1: {
                // 检查读取图片权限，已授权则打开相册
                ScanActionRunnable pickAction = new ScanActionRunnable(activity, 7);
                int sdk = Build.VERSION.SDK_INT;
                // API 33+ uses READ_MEDIA_IMAGES, and earlier versions use READ_EXTERNAL_STORAGE.
                if (sdk >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    pickAction.run();
                } else {
                    ArrayList<String> permissions = new ArrayList<>();
                    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                    } else {
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // When not granted, PermissionBanner.request gets the same single permission and action 7 as its
                    // granted action, with null as the denied action.
                    PermissionBanner.request(activity, R.drawable.ic_image, activity.getString(R.string.perm_storage_title), activity.getString(R.string.perm_storage_desc),
                            permissions, pickAction, null);
                }
                break;
            }
            case 2:
                // The torch is toggled only after a camera has been bound. The flag flips first,
                // so the torch state and the icon both follow the new value.
                if (activity.camera != null) {
                    activity.torchOn = !activity.torchOn;
                    activity.camera.getCameraControl().enableTorch(activity.torchOn);
                    activity.torchButton.setImageResource(
                            activity.torchOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
                }
                break;
            case 3: {
                // 检查相机权限，已授权则启动相机
                ScanActionRunnable grantedAction = new ScanActionRunnable(activity,4);
                ScanActionRunnable deniedAction = new ScanActionRunnable(activity,5);
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    grantedAction.run();
                } else {
                    PermissionBanner.request(activity, R.drawable.ic_camera, activity.getString(R.string.perm_camera_title), activity.getString(R.string.perm_camera_desc),
                            Arrays.asList(new String[]{"android.permission.CAMERA"}), grantedAction, deniedAction);
                }
                break;
            }
            case 4:
                // Hides the no-permission layout and shows the preview, overlay, scan line and
                // torch button before the camera provider is ready.
                activity.noPermissionLayout.setVisibility(android.view.View.GONE);
                activity.previewView.setVisibility(android.view.View.VISIBLE);
                activity.scanOverlay.setVisibility(android.view.View.VISIBLE);
                activity.scanLine.setVisibility(android.view.View.VISIBLE);
                activity.torchButton.setVisibility(android.view.View.VISIBLE);
                ListenableFuture<ProcessCameraProvider> providerFuture =
                        ProcessCameraProvider.getInstance(activity);
                // TaskRunnable 16 runs on the main thread once the ProcessCameraProvider future
                // completes.
                providerFuture.addListener(new TaskRunnable(16,activity,providerFuture), ContextCompat.getMainExecutor(activity));
                break;
            case 5:
                AppUtils.showToast(activity, "需要相机权限才能使用扫一扫功能", true);
                break;
            case 6:
                // Turning scanEnabled back on lets ScanCallback.analyze send frames to the scanner
                // again.
                activity.scanEnabled=true;
                // Action 8 goes through the overlay's message queue instead of running at once,
                // and it starts the scan line through the default branch.
                activity.scanOverlay.post(new ScanActionRunnable(activity,8));
                break;
            case 7:
                // Opens the system image picker. The result comes back to the activity with
                // request code 1001.
                activity.startActivityForResult(new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001, null);
                break;
            default:
                activity.startScanLine();
                break;
        }
    }
}
