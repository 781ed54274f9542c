/*
 * Shows one image full screen in a zoomable photo view, using the file path and an optional
 * content URI from the launching intent. The path is required for the title; if it is null or
 * empty the screen closes at once. A non-empty content URI is loaded in preference to the file.
 * The file on disk is checked only when no URI is given, and a missing file shows an error text
 * instead of an image.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.base.BaseActivity;
import app.base.SystemBarInsetsListener;
import com.bumptech.glide.Glide;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityImageViewerBinding;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

public class ImageViewerActivity extends BaseActivity {
    public PhotoView photoView;
    public LinearLayout topBar;
    public ImageView backButton;
    public ImageView infoButton;
    public TextView fileNameView;
    public TextView errorView;
    public CardView infoCard;
    public TextView sizeView;
    public TextView timeView;
    public TextView pathView;

    public String filePath;
    public String contentUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageViewerBinding binding = ActivityImageViewerBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        setLightStatusBars(true);

        // The flag is added to the window, so the display stays awake for as long as this screen
        // is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        photoView = binding.photoView;
        topBar = binding.topBar;
        backButton = binding.ivBack;
        infoButton = binding.ivInfo;
        fileNameView = binding.tvFileName;
        errorView = binding.tvError;
        infoCard = binding.infoCard;
        sizeView = binding.tvName;
        timeView = binding.tvTime;
        pathView = binding.tvPath;

        Intent intent = getIntent();
        filePath = intent.getStringExtra("file_path");
        contentUri = intent.getStringExtra("content_uri");

        // The padding is read before any insets are applied, so the listener is given the top
        // bar's unmodified value together with the flag 1.
        int originalPadding = topBar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(topBar,
                new SystemBarInsetsListener(originalPadding, 1));

        // Both buttons use one listener class, and the second argument picks the action: 0 for the
        // back button, 1 for the info button.
        backButton.setOnClickListener(new ImageInfoClickListener(this, 0));
        infoButton.setOnClickListener(new ImageInfoClickListener(this, 1));

        // The listeners are attached before this check. Without a path there is no name to show,
        // so the activity finishes even if a content URI was supplied.
        if (filePath == null || filePath.isEmpty()) {
            finish();
            return;
        }

        File imageFile = new File(filePath);
        fileNameView.setText(imageFile.getName());

        // The URI wins over the file. With file_path "/x/a.jpg" and a content_uri set, the title
        // reads "a.jpg" but the image comes from the URI, and the file's existence is never
        // checked.
        if (contentUri != null && !contentUri.isEmpty()) {
            Uri uri = Uri.parse(contentUri);
            Glide.with(this).load(uri).into(photoView);
        } else {
            if (imageFile.exists()) {
                Glide.with(this).load(imageFile).into(photoView);
            } else {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText("文件不存在或已被删除");
            }
        }
    }
}
