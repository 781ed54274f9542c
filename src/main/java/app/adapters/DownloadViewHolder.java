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

import com.bytedance.gromore.R;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout cardContainer;
    public final TextView deleteText;
    public final ImageView fileIcon;
    public final TextView fileNameText;
    public final TextView sizeDateText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final LinearLayout progressLayout;
    public final ImageView openButton;
    public final LinearLayout actionLayout;
    public final TextView retryText;
    public final TextView statusText;

    public DownloadViewHolder(View view) {
        super(view);
        this.cardContainer = (FrameLayout) view.findViewById(2131362122);
        this.fileIcon = (ImageView) view.findViewById(2131362207);
        this.fileNameText = (TextView) view.findViewById(2131363314);
        this.sizeDateText = (TextView) view.findViewById(2131363313);
        this.statusText = (TextView) view.findViewById(2131363294);
        this.progressLayout = (LinearLayout) view.findViewById(2131362941);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.progressText = (TextView) view.findViewById(2131363338);
        this.openButton = (ImageView) view.findViewById(2131362176);
        this.actionLayout = (LinearLayout) view.findViewById(2131362930);
        this.deleteText = (TextView) view.findViewById(2131363301);
        this.retryText = (TextView) view.findViewById(2131363298);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(view.getContext().getResources().getDisplayMetrics().density * 8.0f);
        gradientDrawable.setColor(Color.parseColor(""));
        this.deleteText.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        gradientDrawable2.setCornerRadius(view.getContext().getResources().getDisplayMetrics().density * 8.0f);
        gradientDrawable2.setColor(Color.parseColor(""));
        this.retryText.setBackground(gradientDrawable2);
    }
}
