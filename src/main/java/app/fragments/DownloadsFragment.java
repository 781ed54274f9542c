package app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ActionClickListener;
import app.adapters.DownloadAdapter;
import app.base.BaseFragment;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.AudioPlayerActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ImageViewerActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.VideoPlayerActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentDownloadsBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.util.FileTexts;

/**
 * Lists downloads under a row of filter tabs; the first label means no filtering, the others match
 * an item's type.
 */
public class DownloadsFragment extends BaseFragment<FragmentDownloadsBinding> {
    public static final int DEFAULT_FILTER_INDEX = 0;
    public DownloadAdapter adapter;
    public ArrayList<DownloadItem> downloads;
    /**
     * Must equal one of filterLabels, or no tab is highlighted and only items of that exact type
     * show.
     */
    public String filterType = "全部";
    public final String[] filterLabels = {"全部", "图片", "视频", "音频", "文档"};
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public final void refreshList() {
        ArrayList<DownloadItem> filterDownloads = filterDownloads();
        DownloadAdapter downloadAdapter = this.adapter;
        // The adapter gets a fresh filtered list, so this.downloads keeps every item;
        // contentLayout shows only when that list is empty.
        downloadAdapter.items = filterDownloads;
        downloadAdapter.notifyDataSetChanged();
        ((FragmentDownloadsBinding) this.binding).contentLayout.setVisibility(filterDownloads.isEmpty() ? 0 : 8);
    }

    public final ArrayList<DownloadItem> filterDownloads() {
        // The first label returns a copy of everything without looking at types.
        if ("全部".equals(this.filterType)) {
            return new ArrayList<>(this.downloads);
        }
        ArrayList<DownloadItem> arrayList = new ArrayList<>();
        Iterator<DownloadItem> it = this.downloads.iterator();
        while (it.hasNext()) {
            DownloadItem next = it.next();
            String str = next.type;
            // A null type is replaced by FileTexts.typeLabel of the file name, the same fallback the audio
            // playlist uses.
            if (str == null) {
                str = FileTexts.typeLabel(next.fileName);
            }
            if (str.equals(this.filterType)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final void openFile(String str, String str2, String str3, DownloadItem downloadItem) {
        char c;
        Uri fromFile;
        // Cases are String.hashCode values of the three labels; equals confirms each, since
        // different strings can share a hash. Any other label, including the last one, goes to the
        // external viewer.
        switch (str.hashCode()) {
            case 719625:
                if (str.equals("图片")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 1132427:
                if (str.equals("视频")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1244926:
                if (str.equals("音频")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            Intent intent = new Intent(requireContext(), ImageViewerActivity.class);
            // The viewer prefers the stored local path; str2 goes as content_uri only when it is a
            // content URI, so a local file is loaded as a file.
            String str4 = downloadItem.localPath;
            if (str4 == null) {
                str4 = str2;
            }
            intent.putExtra("file_path", str4);
            intent.putExtra("content_uri", str2.startsWith("content://") ? str2 : null);
            startActivity(intent);
            return;
        }
        if (c == 1) {
            Intent intent2 = new Intent(requireContext(), VideoPlayerActivity.class);
            intent2.putExtra("file_path", str2);
            startActivity(intent2);
            return;
        }
        if (c == 2) {
            Intent intent3 = new Intent(requireContext(), AudioPlayerActivity.class);
            intent3.putExtra("file_path", str2);
            // The playlist holds every completed audio download, not just the filtered ones, in
            // stored order.
            ArrayList<String> arrayList = new ArrayList<>();
            Iterator<DownloadItem> it = this.downloads.iterator();
            while (it.hasNext()) {
                DownloadItem next = it.next();
                String str5 = next.type;
                if (str5 == null) {
                    str5 = FileTexts.typeLabel(next.fileName);
                }
                if ("音频".equals(str5) && next.isCompleted) {
                    arrayList.add(java.util.Objects.equals(next.localPath, downloadItem.localPath) ? str2 : next.localPath);
                }
            }
            intent3.putStringArrayListExtra("file_list", arrayList);
            // This item's entry is the path it was resolved to, which the player starts with.
            intent3.putExtra("position", arrayList.indexOf(str2));
            startActivity(intent3);
            return;
        }
        // Any other type is handed to an external viewer
        try {
            // A null str2 reaches new File and throws, ending in the generic failure toast.
            if (str2 == null || !str2.startsWith("content://")) {
                File file = new File(str2);
                if (!file.exists()) {
                    Toast.makeText(requireContext(), (int) R.string.file_not_found, 0).show();
                    return;
                }
                // The authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                fromFile = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            } else {
                fromFile = Uri.parse(str2);
            }
            Intent intent4 = new Intent("android.intent.action.VIEW");
            if (str3 == null) {
                str3 = "*/*";
            }
            intent4.setDataAndType(fromFile, str3);
            // Flag 1 grants the viewing app read access to the uri.
            intent4.addFlags(1);
            try {
                startActivity(intent4);
            } catch (Exception unused) {
                // No app handled the given mime type, so retry once with any type; a second
                // failure falls through to the outer toast.
                intent4.setDataAndType(fromFile, "*/*");
                startActivity(intent4);
            }
        } catch (Exception unused2) {
            Toast.makeText(requireContext(), "无法打开文件", 0).show();
        }
    }

    /**
     * Relies on tabViews[i] and filterLabels[i] naming the same tab, which the single loop in
     * onViewCreated guarantees.
     */
    public final void updateTabStyles() {
        int i = 0;
        while (true) {
            ArrayList<TextView> arrayList = this.tabViews;
            if (i < arrayList.size()) {
                TextView textView = arrayList.get(i);
                if (this.filterLabels[i].equals(this.filterType)) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadius(dpToPx(16));
                    gradientDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.primary));
                    textView.setBackground(gradientDrawable);
                    textView.setTextColor(-1);
                    textView.setShadowLayer(dpToPx(2), 0.0f, dpToPx(1), Color.parseColor("#1AFF6B35"));
                } else {
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setShape(0);
                    gradientDrawable2.setCornerRadius(dpToPx(16));
                    gradientDrawable2.setStroke(dpToPx(1), Color.parseColor("#26FF6B35"));
                    gradientDrawable2.setColor(ContextCompat.getColor(requireContext(), R.color.surface));
                    textView.setBackground(gradientDrawable2);
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary));
                    textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentDownloadsBinding inflate = FragmentDownloadsBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (((FragmentDownloadsBinding) this.binding).frameLayout != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), ((FragmentDownloadsBinding) this.binding).frameLayout, "tab_downloads");
        }
        // Reloaded on every resume; the list is redrawn only once onViewCreated has built the
        // adapter.
        this.downloads = new ArrayList<>(AppDataManager.getInstance(requireContext()).getDownloads());
        if (this.adapter != null) {
            refreshList();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = ((FragmentDownloadsBinding) this.binding).divider;
        if (findViewById != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, new app.base.TopInsetListener(29));
        }
        ((FragmentDownloadsBinding) this.binding).emptyLayout.removeAllViews();
        // Tabs are rebuilt whenever the view is recreated, so old ones are cleared first to avoid
        // duplicates.
        this.tabViews.clear();
        for (final String str : this.filterLabels) {
            TextView textView = new TextView(requireContext());
            textView.setText(str);
            textView.setTextSize(13.0f);
            textView.setGravity(17);
            textView.setPadding(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(6));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMarginEnd(dpToPx(8));
            textView.setLayoutParams(layoutParams);
            // Each tab's click listener carries its own label.
            textView.setOnClickListener(new ActionClickListener(11, this, str));
            ((FragmentDownloadsBinding) this.binding).emptyLayout.addView(textView);
            this.tabViews.add(textView);
        }
        updateTabStyles();
        ((FragmentDownloadsBinding) this.binding).downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.downloads = new ArrayList<>(AppDataManager.getInstance(requireContext()).getDownloads());
        this.adapter = new DownloadAdapter(requireContext(), this.downloads);
        // Applies the current filter before the adapter is attached.
        refreshList();
        DownloadAdapter downloadAdapter = this.adapter;
        downloadAdapter.itemClickHandler = new DownloadsFragmentCallback(this);
        DownloadAdapter downloadAdapter2 = this.adapter;
        downloadAdapter2.deleteHandler = new DownloadsFragmentCallback(this);
        ((FragmentDownloadsBinding) this.binding).downloadList.setAdapter(downloadAdapter2);
    }
}
