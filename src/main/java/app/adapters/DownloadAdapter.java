package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.DownloadsFragmentCallback;
import app.util.PathUtil;

import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Context context;
    public DownloadsFragmentCallback deleteHandler;
    public List items;
    public DownloadsFragmentCallback itemClickHandler;

    public DownloadAdapter(Context context, List items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList();
        } else {
            this.items = items;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int parseColor;
        int iconRes;
        int parseColor2;
        String str2;
        String str3;
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        DownloadItem downloadItem = (DownloadItem) this.items.get(i);
        String str4 = downloadItem.type;
        if (str4 == null) {
            str4 = app.util.FileTexts.typeLabel(downloadItem.fileName);
        }
        char c = 65535;
        switch (str4) {
            case "视频":
                c = 0;
                break;
            case "图片":
                c = 1;
                break;
            case "音频":
                c = 2;
                break;
            case "文档":
                c = 3;
                break;
        }
        if (c == 0) {
            parseColor = Color.parseColor("");
        } else if (c == 1) {
            parseColor = Color.parseColor("");
        } else if (c != 2) {
            parseColor = Color.parseColor("");
        } else {
            parseColor = Color.parseColor("");
        }
        char c2 = 65535;
        switch (str4) {
            case "视频":
                c2 = 0;
                break;
            case "图片":
                c2 = 1;
                break;
            case "音频":
                c2 = 2;
                break;
            case "文档":
                c2 = 3;
                break;
        }
        if (c2 == 0) {
            parseColor2 = Color.parseColor("");
        } else if (c2 == 1) {
            parseColor2 = Color.parseColor("");
        } else if (c2 != 2) {
            parseColor2 = Color.parseColor("#FAAD14");
        } else {
            parseColor2 = Color.parseColor("");
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(this.context.getResources().getDisplayMetrics().density * 12.0f);
        gradientDrawable.setColor(parseColor);
        downloadViewHolder.cardContainer.setBackground(gradientDrawable);
        str4.getClass();
        char c3 = 65535;
        switch (str4) {
            case "视频":
                c3 = 0;
                break;
            case "图片":
                c3 = 1;
                break;
            case "音频":
                c3 = 2;
                break;
        }
        if (c3 == 0) {
            iconRes = 2131231207;
        } else if (c3 == 1) {
            iconRes = 2131231175;
        } else if (c3 != 2) {
            iconRes = 2131231168;
        } else {
            iconRes = 2131231173;
        }
        downloadViewHolder.fileIcon.setImageResource(iconRes);
        downloadViewHolder.fileIcon.setColorFilter(parseColor2);
        String str5 = downloadItem.fileName;
        if (str5 == null) {
            str5 = "";
        }
        downloadViewHolder.fileNameText.setText(str5);
        downloadViewHolder.sizeDateText.setText(PathUtil.concat(app.util.FileTexts.sizeText(downloadItem.fileSize), "", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(downloadItem.downloadTime))));
        // null marks that no status label is shown for this item
        if (!downloadItem.isCompleted || !("".equals(str4) || "".equals(str4) || "".equals(str4))) {
            str2 = null;
        } else {
            str2 = "";
        }
        if (!downloadItem.isCompleted) {
            downloadViewHolder.progressLayout.setVisibility(0);
            downloadViewHolder.progressBar.setProgress(downloadItem.progress);
            downloadViewHolder.progressText.setText(PathUtil.appendToString(new StringBuilder(), downloadItem.progress, ""));
            downloadViewHolder.statusText.setVisibility(8);
            downloadViewHolder.openButton.setVisibility(8);
            downloadViewHolder.actionLayout.setVisibility(8);
        } else {
            downloadViewHolder.progressLayout.setVisibility(8);
            downloadViewHolder.openButton.setVisibility(0);
            downloadViewHolder.actionLayout.setVisibility(8);
            if (str2 != null) {
                downloadViewHolder.statusText.setVisibility(0);
                if ("".equals(str4)) {
                    str3 = "";
                } else {
                    str3 = "";
                }
                downloadViewHolder.statusText.setText(str3);
            } else {
                downloadViewHolder.statusText.setVisibility(8);
            }
        }
        downloadViewHolder.openButton.setOnClickListener(new ToggleClickListener(downloadViewHolder, 0));
        downloadViewHolder.deleteText.setOnClickListener(new ActionClickListener(2, this, downloadViewHolder));
        downloadViewHolder.retryText.setOnClickListener(new ToggleClickListener(downloadViewHolder, 1));
        downloadViewHolder.itemView.setOnClickListener(new ActionClickListener(3, this, downloadItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownloadViewHolder(LayoutInflater.from(this.context).inflate(2131558492, viewGroup, false));
    }
}
