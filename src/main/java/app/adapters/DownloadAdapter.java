/*
 * Binds download records to rows. A type label comes from the item, or from its file name when the
 * item has none, and it selects the card colour, icon tint and icon drawable. Unfinished downloads
 * show a progress section; finished ones show a more button and an optional status badge. The
 * owning fragment assigns items directly, since there is no setter, and sets the two click
 * handlers that ActionClickListener reads.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.DownloadsFragmentCallback;
import util.StringUtil;

import com.lantaza.yinsumianfeiliulanqi.R;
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
        int cardColor;
        int iconRes;
        int iconColor;
        String badge;
        String badgeText;
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        DownloadItem downloadItem = (DownloadItem) this.items.get(i);
        // A null type falls back to FileTexts.typeLabel(fileName). Each switch below matches the
        // label exactly against its literal labels.
        String type = downloadItem.type;
        if (type == null) {
            type = app.util.FileTexts.typeLabel(downloadItem.fileName);
        }
        // 65535 is the char maximum and serves as the "no label matched" marker; matches set 0 to
        // 3.
        char c = 65535;
        switch (type) {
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
        // Branch order: 0, 1 and 2 each have their own colour, and the c != 2 test sends both 3
        // and the unmatched marker to the same fallback. The fourth label therefore looks the same
        // as an unknown type.
        if (c == 0) {
            cardColor = Color.parseColor("");
        } else if (c == 1) {
            cardColor = Color.parseColor("");
        } else if (c != 2) {
            cardColor = Color.parseColor("");
        } else {
            cardColor = Color.parseColor("");
        }
        char c2 = 65535;
        switch (type) {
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
            iconColor = Color.parseColor("");
        } else if (c2 == 1) {
            iconColor = Color.parseColor("");
        } else if (c2 != 2) {
            // Fallback tint, used for the fourth label and for unmatched types alike.
            iconColor = Color.parseColor("#FAAD14");
        } else {
            iconColor = Color.parseColor("");
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // 12 dp corner radius converted to pixels through the screen density; a density of 2.75
        // gives 33 px.
        gradientDrawable.setCornerRadius(this.context.getResources().getDisplayMetrics().density * 12.0f);
        gradientDrawable.setColor(cardColor);
        downloadViewHolder.iconContainer.setBackground(gradientDrawable);
        // This switch lists only three labels, so the fourth label gets ic_file just like
        // unmatched types.
        char c3 = 65535;
        switch (type) {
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
            iconRes = R.drawable.ic_play;
        } else if (c3 == 1) {
            iconRes = R.drawable.ic_image;
        } else if (c3 != 2) {
            iconRes = R.drawable.ic_file;
        } else {
            iconRes = R.drawable.ic_music;
        }
        // The tint is applied as a colour filter over the drawable, so the icons themselves need
        // no per-type colours.
        downloadViewHolder.fileIcon.setImageResource(iconRes);
        downloadViewHolder.fileIcon.setColorFilter(iconColor);
        String fileName = downloadItem.fileName;
        if (fileName == null) {
            fileName = "";
        }
        downloadViewHolder.fileNameText.setText(fileName);
        // Size text and the download date are joined by concat3 with a literal between them. The
        // date is downloadTime in milliseconds, formatted as yyyy-MM-dd in the default locale.
        downloadViewHolder.sizeDateText.setText(StringUtil.concat3(app.util.FileTexts.sizeText(downloadItem.fileSize), "", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(downloadItem.downloadTime))));
        // null marks that no status label is shown for this item
        if (!downloadItem.isCompleted || !("".equals(type) || "".equals(type) || "".equals(type))) {
            badge = null;
        } else {
            badge = "";
        }
        // Unfinished rows show the progress bar and its text and hide the badge, the more button
        // and the action bar, so they offer no delete. Finished rows hide progress, show the more
        // button with the bar collapsed, and show the badge only when it is non-null.
        if (!downloadItem.isCompleted) {
            downloadViewHolder.progressLayout.setVisibility(View.VISIBLE);
            downloadViewHolder.progressBar.setProgress(downloadItem.progress);
            // Progress text is the integer progress value followed by a literal suffix.
            downloadViewHolder.progressText.setText(StringUtil.appendToString(new StringBuilder(), downloadItem.progress, ""));
            downloadViewHolder.statusText.setVisibility(View.GONE);
            downloadViewHolder.moreButton.setVisibility(View.GONE);
            downloadViewHolder.actionLayout.setVisibility(View.GONE);
        } else {
            downloadViewHolder.progressLayout.setVisibility(View.GONE);
            downloadViewHolder.moreButton.setVisibility(View.VISIBLE);
            downloadViewHolder.actionLayout.setVisibility(View.GONE);
            if (badge != null) {
                downloadViewHolder.statusText.setVisibility(View.VISIBLE);
                if ("".equals(type)) {
                    badgeText = "";
                } else {
                    badgeText = "";
                }
                downloadViewHolder.statusText.setText(badgeText);
            } else {
                downloadViewHolder.statusText.setVisibility(View.GONE);
            }
        }
        downloadViewHolder.moreButton.setOnClickListener(new ToggleClickListener(downloadViewHolder, 0));
        // Delete gets the holder so its position is read at click time; the row click gets the
        // item itself.
        downloadViewHolder.deleteText.setOnClickListener(new ActionClickListener(2, this, downloadViewHolder));
        downloadViewHolder.cancelText.setOnClickListener(new ToggleClickListener(downloadViewHolder, 1));
        downloadViewHolder.itemView.setOnClickListener(new ActionClickListener(3, this, downloadItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownloadViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_download, viewGroup, false));
    }
}
