/*
 * Lists downloaded files under a row of filter chips and opens a chosen file in a matching in-app
 * viewer or an outside app. The full list lives in the downloads field, copied from AppDataManager
 * when the view is created and again on each resume. refreshList hands the adapter a copy filtered
 * by filterType and updates the empty panel. The chips are built from filterLabels in
 * onViewCreated, and updateTabStyles relies on tabViews holding them in that same order. openFile
 * picks the viewer from a type label.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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

public class DownloadsFragment extends BaseFragment<FragmentDownloadsBinding> {
    public DownloadAdapter adapter;
    /**
     * Holds the full unfiltered list from AppDataManager; refreshList replaces the adapter's items
     * with a filtered copy.
     */
    public ArrayList<DownloadItem> downloads;
    /**
     * Starts at the first label in filterLabels, which filterDownloads treats as showing every
     * item.
     */
    public String filterType = "全部";
    /**
     * Label order sets the chip order, and updateTabStyles matches tabViews to these labels by
     * index.
     */
    public final String[] filterLabels = {"全部", "图片", "视频", "音频", "文档"};
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public final void refreshList() {
        ArrayList<DownloadItem> filterDownloads = filterDownloads();
        DownloadAdapter downloadAdapter = this.adapter;
        // The adapter gets a fresh filtered list, so this.downloads keeps every item;
        // downloadsEmpty shows only when that list is empty.
        downloadAdapter.items = filterDownloads;
        downloadAdapter.notifyDataSetChanged();
        this.binding.downloadsEmpty.setVisibility(filterDownloads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final ArrayList<DownloadItem> filterDownloads() {
        // The all-items label returns a new copy of the full list, so changes to the adapter's
        // list leave downloads untouched.
        if ("全部".equals(this.filterType)) {
            return new ArrayList<>(this.downloads);
        }
        ArrayList<DownloadItem> filtered = new ArrayList<>();
        Iterator<DownloadItem> it = this.downloads.iterator();
        while (it.hasNext()) {
            DownloadItem next = it.next();
            String type = next.type;
            // A null type is replaced by FileTexts.typeLabel of the file name, the same fallback the audio
            // playlist uses.
            if (type == null) {
                type = FileTexts.typeLabel(next.fileName);
            }
            // Only an exact label match passes, so an item whose type is not among filterLabels
            // appears only under the first label.
            if (type.equals(this.filterType)) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    public final void openFile(String type, String path, String mimeType, DownloadItem downloadItem) {
        char c;
        Uri uri;
        // The type is mapped to a small code by hash and then confirmed with equals, so a label
        // that shares a hash but differs falls through: 0 is image, 1 video, 2 audio, and 65535
        // anything else.
        switch (type.hashCode()) {
            case 719625:
                if (type.equals("图片")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 1132427:
                if (type.equals("视频")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1244926:
                if (type.equals("音频")) {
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
            // The viewer prefers the stored local path; path goes as content_uri only when it is a
            // content URI, so a local file is loaded as a file.
            String viewerPath = downloadItem.localPath;
            if (viewerPath == null) {
                viewerPath = path;
            }
            intent.putExtra("file_path", viewerPath);
            intent.putExtra("content_uri", path.startsWith("content://") ? path : null);
            startActivity(intent);
            return;
        }
        if (c == 1) {
            Intent intent2 = new Intent(requireContext(), VideoPlayerActivity.class);
            // Video gets only the resolved path, with no playlist.
            intent2.putExtra("file_path", path);
            startActivity(intent2);
            return;
        }
        if (c == 2) {
            Intent intent3 = new Intent(requireContext(), AudioPlayerActivity.class);
            intent3.putExtra("file_path", path);
            // Builds the playlist from completed audio downloads in list order; the chosen item's
            // entry uses path instead of its localPath, so with completed audio a and b and b
            // chosen, the list is a's localPath then path, and position is 1.
            ArrayList<String> playlist = new ArrayList<>();
            Iterator<DownloadItem> it = this.downloads.iterator();
            while (it.hasNext()) {
                DownloadItem next = it.next();
                String itemType = next.type;
                if (itemType == null) {
                    itemType = FileTexts.typeLabel(next.fileName);
                }
                if ("音频".equals(itemType) && next.isCompleted) {
                    playlist.add(java.util.Objects.equals(next.localPath, downloadItem.localPath) ? path : next.localPath);
                }
            }
            intent3.putStringArrayListExtra("file_list", playlist);
            // This item's entry is the path it was resolved to, which the player starts with.
            intent3.putExtra("position", playlist.indexOf(path));
            startActivity(intent3);
            return;
        }
        // Any other type is handed to an external viewer
        try {
            // A null path reaches new File and throws, ending in the generic failure toast.
            if (path == null || !path.startsWith("content://")) {
                File file = new File(path);
                if (!file.exists()) {
                    Toast.makeText(requireContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Local files go through the app's FileProvider, whose authority is the package
                // name plus .fileprovider, so the outside app receives a content uri instead of a
                // file path.
                uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.parse(path);
            }
            Intent intent4 = new Intent("android.intent.action.VIEW");
            if (mimeType == null) {
                // Without a known MIME type, any app that views all types may be offered.
                mimeType = "*/*";
            }
            intent4.setDataAndType(uri, mimeType);
            // The flag grants the viewing app read access to the uri.
            intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent4);
            } catch (Exception unused) {
                intent4.setDataAndType(uri, "*/*");
                startActivity(intent4);
            }
        } catch (Exception unused2) {
            Toast.makeText(requireContext(), "无法打开文件", Toast.LENGTH_SHORT).show();
        }
    }

    public final void updateTabStyles() {
        int i = 0;
        while (true) {
            ArrayList<TextView> arrayList = this.tabViews;
            if (i < arrayList.size()) {
                TextView textView = arrayList.get(i);
                // tabViews index i belongs to filterLabels index i, so both must keep the same
                // order and tabViews must not hold more entries than there are labels.
                if (this.filterLabels[i].equals(this.filterType)) {
                    // The selected chip is filled with the primary color, with white text and a
                    // small shadow; the others get an outlined surface background, primary text
                    // and no shadow.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(dpToPx(16));
                    gradientDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.primary));
                    textView.setBackground(gradientDrawable);
                    textView.setTextColor(Color.WHITE);
                    textView.setShadowLayer(dpToPx(2), 0.0f, dpToPx(1), Color.parseColor("#1AFF6B35"));
                } else {
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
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
        if (this.binding.downloadsAd != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), this.binding.downloadsAd, "tab_downloads");
        }
        // Reloads the full list on every resume so stored changes appear, while the current filter
        // is kept.
        this.downloads = new ArrayList<>(AppDataManager.getInstance(requireContext()).getDownloads());
        // The adapter is created in onViewCreated; until then only the list is replaced.
        if (this.adapter != null) {
            refreshList();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View header = this.binding.downloadsHeader;
        if (header != null) {
            ViewCompat.setOnApplyWindowInsetsListener(header, new app.base.TopInsetListener(29));
        }
        // Clearing the container and tabViews first keeps a recreated view from holding duplicate
        // chips, which would break the index match in updateTabStyles.
        this.binding.downloadsChips.removeAllViews();
        this.tabViews.clear();
        for (final String label : this.filterLabels) {
            TextView textView = new TextView(requireContext());
            textView.setText(label);
            textView.setTextSize(13.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(6));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(dpToPx(8));
            textView.setLayoutParams(layoutParams);
            // Each chip's listener carries its own label.
            textView.setOnClickListener(new ActionClickListener(11, this, label));
            this.binding.downloadsChips.addView(textView);
            this.tabViews.add(textView);
        }
        updateTabStyles();
        this.binding.downloadsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.downloads = new ArrayList<>(AppDataManager.getInstance(requireContext()).getDownloads());
        this.adapter = new DownloadAdapter(requireContext(), this.downloads);
        // Runs here so the adapter, built over the full list, switches at once to the filtered
        // copy and the empty panel is set.
        refreshList();
        DownloadAdapter downloadAdapter = this.adapter;
        downloadAdapter.itemClickHandler = new DownloadsFragmentCallback(this);
        DownloadAdapter downloadAdapter2 = this.adapter;
        downloadAdapter2.deleteHandler = new DownloadsFragmentCallback(this);
        this.binding.downloadsList.setAdapter(downloadAdapter2);
    }
}
