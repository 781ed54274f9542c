/*
 * Sends camera frames to the activity's ML Kit barcode scanner and turns the first decoded value
 * into a ScanResultDialog. analyze, the ImageAnalysis hook, drops frames while the activity's
 * scanEnabled flag is off. Otherwise it starts recognition and registers a mode-3 ScanCallback for
 * success on the main thread. A success clears scanEnabled and stops the scan-line animator, so
 * later results are ignored until scanning is turned back on. The mode chosen in the constructor
 * decides how an empty result is handled.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.dialog.ScanResultDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.util2.AppUtils;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

//扫码回调：相机帧分析、识别结果处理与识别失败提示
public final class ScanCallback implements OnSuccessListener, OnFailureListener, ImageAnalysis.Analyzer {
    public final ScanActivity activity;
    /**
     * Mode 0 shows a toast when nothing is found; any other mode, such as the 3 used by analyze,
     * ignores empty results.
     */
    public final int mode;

    public ScanCallback(ScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("UnsafeOptInUsageError")
    public void analyze(ImageProxy imageProxy) {
        // Every path must close the frame, or ImageAnalysis delivers no further frames. Frames
        // that are skipped are closed here at once.
        if (!activity.scanEnabled) {
            imageProxy.close();
            return;
        }
        Image mediaImage = imageProxy.getImage();
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        // Passes the frame's rotation so the scanner works on an upright image.
        InputImage inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        Task task = activity.barcodeScanner.process(inputImage);
        ScanCallback callback = new ScanCallback(activity, 3);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new app.base.TopInsetListener(27));
        // 识别结束后关闭当前帧
        task.addOnCompleteListener(new SharedCallback(14,imageProxy));
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 0:
                List<Barcode> barcodes=(List<Barcode>) result;
                // The result can arrive after the activity has started to close, so no dialog is
                // shown then.
                if (activity.isFinishing() || activity.isDestroyed())return;
                if (barcodes.isEmpty()) {
                    AppUtils.showToast(activity, "未在图片中识别二维码/条形码", true);
                    return;
                }
                if (activity.scanLineAnimator != null) {
                    activity.scanLineAnimator.cancel();
                    activity.scanLineAnimator = null;
                }
                activity.scanEnabled=false;
                ScanResultDialog dialog = new ScanResultDialog();
                // Only the first barcode is used, even when several are found.
                dialog.result = barcodes.get(0).getRawValue();
                dialog.callback = activity;
                dialog.show(activity.getSupportFragmentManager(), "scan_result");
                break;
            default:
                List<Barcode> frameBarcodes=(List<Barcode>) result;
                // Checks scanEnabled again because several frames can be in flight. Once one of
                // them succeeds, the results that arrive later are dropped here.
                if (!activity.scanEnabled || frameBarcodes.isEmpty())return;
                if (activity.isFinishing() || activity.isDestroyed())return;
                String rawValue = frameBarcodes.get(0).getRawValue();
                if (rawValue == null || rawValue.isEmpty()) return;
                // Clears the flag before showing the dialog, so frames still in flight cannot open
                // a second dialog.
                activity.scanEnabled=false;
                if (activity.scanLineAnimator != null) {
                    activity.scanLineAnimator.cancel();
                    activity.scanLineAnimator = null;
                }
                ScanResultDialog frameDialog = new ScanResultDialog();
                frameDialog.result = rawValue;
                frameDialog.callback =activity;
                frameDialog.show(activity.getSupportFragmentManager(), "scan_result");
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.showToast(activity, "解码失败，请重试", true);
    }
}
