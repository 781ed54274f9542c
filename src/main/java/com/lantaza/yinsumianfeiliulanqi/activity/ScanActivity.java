/*
 * Runs the scan screen. onCreate wires the buttons and a barcode scanner, then asks for the
 * camera. Once a ready provider is stored, bindCamera attaches a preview and a per-frame analyzer
 * to the back camera and posts a step on the overlay. Frames are analysed one at a time on a
 * single worker thread, and the volatile scanEnabled flag is shared with that thread. Album
 * pictures come back through onActivityResult and go to the same scanner with a ScanCallback of
 * another kind. Opening a result waits for a reward ad, and onDestroy stops the animator, the
 * executor and the scanner.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import app.base.BaseActivity;
import app.util2.AppUtils;
import app.dialog.ScanResultDialog;

import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityScanBinding;
import com.lantaza.yinsumianfeiliulanqi.view.ScanOverlayView;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫页面：相机预览、扫描线动画与逐帧识别，也可从相册选图识别；识别结果在对话框中打开或继续扫描。
 */
public class ScanActivity extends BaseActivity implements ScanResultDialog.Callback {

    /**
     * Set by bindCamera from bindToLifecycle. It stays null until a bind succeeds, and a failed
     * bind leaves its old value.
     */
    public Camera camera;
    public boolean torchOn;
    public ImageView torchButton;
    public LinearLayout noPermissionLayout;
    public PreviewView previewView;
    public ScanOverlayView scanOverlay;
    public View scanLine;
    /**
     * Read on the analysis thread; false while a result is shown.
     */
    public volatile boolean scanEnabled = true;
    /**
     * Replaced on every startScanLine call, and the previous animator is cancelled first, so at
     * most one animation drives the line.
     */
    public ObjectAnimator scanLineAnimator;
    public BarcodeScanner barcodeScanner;
    /**
     * Filled in by TaskRunnable case 16 once the provider future completes; bindCamera does
     * nothing while this is null.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Camera frames are analysed on this thread, one at a time.
     */
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanBinding b = ActivityScanBinding.inflate(getLayoutInflater());
        binding = b;
        setContentView(b.rootView);
        setLightStatusBars(true);
        setupInsetsListener(b.topBar);

        torchButton = b.btnFlash;
        noPermissionLayout = b.noPermissionLayout;
        previewView = b.previewView;
        scanOverlay = b.scanOverlay;
        scanLine = b.scanLine;

        // The same listener class serves all four buttons, and the second argument tells it which
        // button fired: 0 close, 1 torch, 2 album, 3 grant.
        b.btnClose.setOnClickListener(new ScanClickListener(this, 0));
        torchButton.setOnClickListener(new ScanClickListener(this, 1));
        b.btnAlbum.setOnClickListener(new ScanClickListener(this, 2));
        b.btnGrant.setOnClickListener(new ScanClickListener(this, 3));

        // One scanner client serves both camera frames and album pictures; onDestroy closes it.
        barcodeScanner = BarcodeScanning.getClient();
        // Asks for the camera first; once granted the preview starts.
        new ScanActionRunnable(this, 3).run();
    }

    /**
     * Binds a preview and a frame analyzer to the back camera, then starts the scan line.
     */
    public final void bindCamera() {
        // Called before the provider is stored, this simply returns, so no preview or analysis is
        // bound.
        if (cameraProvider == null) {
            return;
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so a slow
        // scan never builds up a queue of frames.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // The analyzer runs on the single-thread executor, so frames are never processed in
        // parallel.
        imageAnalysis.setAnalyzer(analysisExecutor, new ScanCallback(this, 3));
        try {
            // unbindAll runs first so that a second bindCamera call does not bind the same use
            // cases twice. Binding to this activity ties the camera to its lifecycle.
            cameraProvider.unbindAll();
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        } catch (Exception e) {
            // On failure the scan line is not started and camera keeps its previous value.
            AppUtils.showToast(this, "相机启动失败", true);
            return;
        }
        // Posted so that the overlay has been laid out.
        scanOverlay.post(new ScanActionRunnable(this, 0));
    }

    /**
     * Moves the line up and down across the overlay's frame.
     */
    public final void startScanLine() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
        // The line travels from half a frame above the centre to half a frame below it; a 600 px
        // frame gives a translation from -300 to +300 px.
        float half = scanOverlay.getFrameSizePx() / 2.0f;
        scanLine.setVisibility(View.VISIBLE);
        scanLineAnimator = ObjectAnimator.ofFloat(scanLine, "translationY", -half, half);
        // Each pass takes 2000 ms. REVERSE makes the line run back up instead of jumping, and
        // INFINITE keeps it moving until it is cancelled here or in onDestroy.
        scanLineAnimator.setDuration(2000L);
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.start();
    }

    /**
     * The picture picked from the album (request 1001) goes to the barcode scanner.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with an OK result and a picture URI goes on; a cancelled pick returns
        // without any message.
        if (requestCode != 1001 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // fromFilePath reads and decodes the picture and can throw the IOException handled
            // below.
            InputImage image = InputImage.fromFilePath(this, data.getData());
            Task<?> task = barcodeScanner.process(image);
            // One callback object gets both the success and the failure result; kind 0 is used for
            // album pictures and kind 3 for camera frames.
            ScanCallback callback = new ScanCallback(this, 0);
            task.addOnSuccessListener(callback);
            task.addOnFailureListener(callback);
        } catch (IOException e) {
            AppUtils.showToast(this, "图片读取失败", true);
        }
    }

    @Override
    public final void onOpenResult(String result) {
        // The result is opened only through the reward ad. TaskRunnable case 17 then turns the
        // text into a URL, opens the browser and closes this screen.
        showRewardAd("scan_open_result", new TaskRunnable(17, this, result));
    }

    @Override
    public final void onRescan() {
        new ScanActionRunnable(this, 6).run();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator = null;
        }
        // shutdown lets a frame already being analysed finish but accepts no new work.
        analysisExecutor.shutdown();
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
    }
}
