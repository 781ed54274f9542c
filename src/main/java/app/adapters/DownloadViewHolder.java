/*
 * Looks up the views of an item_download row once. It also gives the delete and cancel buttons
 * rounded-rectangle backgrounds at creation, so binding does not rebuild them. The icon
 * container's background differs per type and is instead built in onBindViewHolder.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.R;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout iconContainer;
    public final TextView deleteText;
    public final ImageView fileIcon;
    public final TextView fileNameText;
    public final TextView sizeDateText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /**
     * Visible only while a download is unfinished.
     */
    public final LinearLayout progressLayout;
    public final ImageView moreButton;
    public final LinearLayout actionLayout;
    public final TextView cancelText;
    /**
     * Badge for finished downloads; it is hidden when the adapter computes no badge.
     */
    public final TextView statusText;

    public DownloadViewHolder(View view) {
        super(view);
        this.iconContainer = view.findViewById(R.id.fl_icon_container);
        this.fileIcon = view.findViewById(R.id.iv_file_icon);
        this.fileNameText = view.findViewById(R.id.tv_file_name);
        this.sizeDateText = view.findViewById(R.id.tv_file_info);
        this.statusText = view.findViewById(R.id.tv_badge);
        this.progressLayout = view.findViewById(R.id.ll_progress);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.progressText = view.findViewById(R.id.tv_progress);
        this.moreButton = view.findViewById(R.id.iv_more);
        this.actionLayout = view.findViewById(R.id.ll_actions);
        this.deleteText = view.findViewById(R.id.tv_delete);
        this.cancelText = view.findViewById(R.id.tv_cancel);
        // 8 dp corners converted through the density: a density of 3 gives 24 px.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(view.getContext().getResources().getDisplayMetrics().density * 8.0f);
        gradientDrawable.setColor(Color.parseColor(""));
        this.deleteText.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setCornerRadius(view.getContext().getResources().getDisplayMetrics().density * 8.0f);
        gradientDrawable2.setColor(Color.parseColor(""));
        this.cancelText.setBackground(gradientDrawable2);
    }
}
