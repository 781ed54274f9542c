package com.lantaza.yinsumianfeiliulanqi.activity;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.dialog.ScanResultDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.util2.AppUtils2;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

//扫码回调：相机帧分析、识别结果处理与识别失败提示
public final class ScanCallback implements OnSuccessListener, OnFailureListener, ImageAnalysis.Analyzer {
    /**
     * 0 handles a picked image. Any other value handles live camera frames; analyze always uses 3.
     */
    public final ScanActivity activity;
    public final int mode;

    public ScanCallback(ScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("UnsafeOptInUsageError")
    public void analyze(ImageProxy imageProxy) {
        if (!activity.scanEnabled) {
            imageProxy.close();
            return;
        }
        Image mediaImage = imageProxy.getImage();
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        InputImage img = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        Task rs = activity.barcodeScanner.process(img);
        // The success listener gets mode 3, which takes the default branch in onSuccess.
        ScanCallback callback = new ScanCallback(activity, 3);
        // Results are delivered on the main thread, where the activity state and views are read.
        rs.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
        rs.addOnFailureListener(TaskExecutors.MAIN_THREAD, new app.base.TopInsetListener(27));
        // 识别结束后关闭当前帧
        rs.addOnCompleteListener(new SharedCallback(14,imageProxy));
    }

    @Override
    public void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                // Picked image: an empty result shows a toast. Otherwise only the first barcode is
                // used.
                List<Barcode> inl=(List<Barcode>) obj;
                if (activity.isFinishing() || activity.isDestroyed())return;
                if (inl.isEmpty()) {
                    AppUtils2.showToast(activity, "未在图片中识别二维码/条形码", true);
                    return;
                }
                if (activity.scanLineAnimator != null) {
                    activity.scanLineAnimator.cancel();
                    activity.scanLineAnimator = null;
                }
                // Turning scanning off makes analyze drop live frames while the dialog is open.
                activity.scanEnabled=false;
                ScanResultDialog bs = new ScanResultDialog();
                bs.result = inl.get(0).getRawValue();
                bs.callback = activity;
                bs.show(activity.getSupportFragmentManager(), "scan_result");
                break;
            default:
                List<Barcode> l=(List<Barcode>) obj;
                // Several frames can be in flight. Once one result turns scanning off, later
                // results return here.
                if (!activity.scanEnabled || l.isEmpty())return;
                if (activity.isFinishing() || activity.isDestroyed())return;
                String v = l.get(0).getRawValue();
                // A barcode with a null or empty raw value is ignored and scanning goes on.
                if (v == null || v.isEmpty()) return;
                activity.scanEnabled=false;
                if (activity.scanLineAnimator != null) {
                    activity.scanLineAnimator.cancel();
                    activity.scanLineAnimator = null;
                }
                ScanResultDialog f = new ScanResultDialog();
                f.result = v;
                f.callback =activity;
                f.show(activity.getSupportFragmentManager(), "scan_result");
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils2.showToast(activity, "解码失败，请重试", true);
    }
}
