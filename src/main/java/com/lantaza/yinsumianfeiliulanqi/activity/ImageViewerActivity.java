package com.lantaza.yinsumianfeiliulanqi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.base.BaseActivity;
import app.base.SystemBarInsetsListener;
import cache.CacheKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityImageViewerBinding;
import com.github.chrisbanes.photoview.PhotoView;
import request.RequestOptionsBase;
import signature.AppVersionSignature;
import signature.ResourceSignature;
import signature.VersionKey;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Full-screen viewer for one image. The image is named by the "file_path" extra and can be loaded
 * from the "content_uri" extra instead.
 */
public class ImageViewerActivity extends BaseActivity {
    public PhotoView photoView;
    public LinearLayout contentLayout;
    public ImageView backButton;
    public ImageView shareButton;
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
        viewBinding = binding;
        setContentView(binding.getRoot());
        setLightStatusBars(true);

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        photoView = binding.photoView;
        contentLayout = binding.infoBar;
        backButton = binding.closeButton;
        shareButton = binding.shareButton;
        fileNameView = binding.titleText;
        errorView = binding.dateText;
        infoCard = binding.imageCard;
        sizeView = binding.pathText;
        timeView = binding.indexText;
        pathView = binding.sizeText;

        Intent intent = getIntent();
        filePath = intent.getStringExtra("file_path");
        contentUri = intent.getStringExtra("content_uri");

        // The padding is read before the insets listener is installed, so the listener receives
        // the layout's own top padding as its base value.
        int originalPadding = contentLayout.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout,
                new SystemBarInsetsListener(originalPadding, 1));

        // Both buttons share one listener class. The second argument, 0 for back and 1 for share,
        // picks the action.
        backButton.setOnClickListener(new ImageInfoClickListener(this, 0));
        shareButton.setOnClickListener(new ImageInfoClickListener(this, 1));

        // A path is required even when a content URI is supplied, because the title comes from the
        // file name. Without a path the screen closes.
        if (filePath == null || filePath.isEmpty()) {
            finish();
            return;
        }

        File imageFile = new File(filePath);
        fileNameView.setText(imageFile.getName());

        // A non-empty content URI takes precedence over the file, and the file's existence is not
        // checked on this path.
        if (contentUri != null && !contentUri.isEmpty()) {
            Uri uri = Uri.parse(contentUri);
            RequestManager requestManager = Glide.b(this).c(this);
            RequestBuilder builder = new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b);
            RequestOptionsBase options = builder.B(uri);
            // Resource URIs are themed and keyed by app version and night mode
            if (uri != null && "android.resource".equals(uri.getScheme())) {
                Context context = builder.A;
                RequestOptionsBase themed = (RequestBuilder) options.theme(context.getTheme());
                String packageName = context.getPackageName();
                ConcurrentHashMap versionKeys = AppVersionSignature.VERSION_KEYS;
                CacheKey versionKey = (CacheKey) versionKeys.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                        packageInfo = null;
                    }
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionKey = new VersionKey(version);
                    // putIfAbsent keeps the first key stored for the package, so concurrent loads
                    // all share one key. The random fallback is stored the same way, so it stays
                    // stable for the rest of the process.
                    CacheKey existing = (CacheKey) versionKeys.putIfAbsent(packageName, versionKey);
                    if (existing != null) {
                        versionKey = existing;
                    }
                }
                // Masks out the night-mode bits of uiMode, so day and night renderings of the same
                // resource get different signatures.
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                options = (RequestBuilder) themed.signature(new ResourceSignature(nightMode, versionKey));
            }
            ((RequestBuilder) options.prepare()).into(photoView);
        } else {
            if (imageFile.exists()) {
                RequestManager requestManager = Glide.b(this).c(this);
                ((RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b)
                        .B(imageFile).prepare()).into(photoView);
            } else {
                // 0 is View.VISIBLE.
                errorView.setVisibility(0);
                errorView.setText("文件不存在或已被删除");
            }
        }
    }
}
