/*
 * Builds the profile tab: a fixed name label and a vertical menu of five rows with thin dividers
 * between them, plus a native ad on each resume. The rows come from three parallel arrays indexed
 * together. Each row's click goes to `ActionClickListener` with the row's index and kind 2.
 * `openWebPage` opens `WebViewActivity` on a backend-relative path with a title.
 */
package app.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.ActionClickListener;
import com.lantaza.yinsumianfeiliulanqi.activity.WebViewActivity;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentProfileBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import app.base.BaseFragment;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    /**
     * Builds the full address by string concatenation, so `url` must be the path part only, with
     * no host.
     */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        // 页面地址（profile_* 字符串）相对于后台地址 backend_base_url
        intent.putExtra("url", getString(R.string.backend_base_url) + url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `binding` is set only here, and `onViewCreated` and `onResume` both dereference it.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad is requested under the "tab_profile" key only when the layout provides a
        // container.
        if (binding.adContainer != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), binding.adContainer, "tab_profile");
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding.statusBar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.statusBar, new app.base.TopInsetListener(29));
        }
        // The name label always shows this fixed text.
        binding.profileName.setText("O5.0");
        ViewGroup profileLayout = binding.profileMenu;
        // `labels`, `iconBackgrounds` and `iconResources` are read with the same index, and the
        // loop is bounded by `labels.length`. Adding a label without matching entries in both icon
        // arrays throws `ArrayIndexOutOfBoundsException`.
        String[] labels = new String[]{
                getString(R.string.profile_row_feedback),
                getString(R.string.profile_row_user_agreement),
                getString(R.string.profile_row_privacy),
                getString(R.string.profile_row_collected_info),
                getString(R.string.profile_row_version)
        };
        int[] iconBackgrounds = new int[]{
                R.drawable.bg_profile_icon_feedback,
                R.drawable.bg_profile_icon_agreement,
                R.drawable.bg_profile_icon_privacy,
                R.drawable.bg_profile_icon_info,
                R.drawable.bg_profile_icon_about
        };
        int[] iconResources = new int[]{
                R.drawable.ic_file,
                R.drawable.ic_file,
                R.drawable.ic_shield,
                R.drawable.ic_info,
                R.drawable.ic_info
        };
        for (int i = 0; i < labels.length; i++) {
            View itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_profile_menu,
                    profileLayout, false);
            ImageView icon = itemView.findViewById(R.id.iv_menu_icon);
            TextView title = itemView.findViewById(R.id.tv_menu_title);
            icon.setBackgroundResource(iconBackgrounds[i]);
            icon.setImageResource(iconResources[i]);
            // Opaque white tints every icon the same way.
            icon.setColorFilter(Color.WHITE);
            title.setText(labels[i]);
            // The click listener receives the row's position, so reordering the arrays changes
            // which index each row passes.
            itemView.setOnClickListener(new ActionClickListener(this, i, 2));
            profileLayout.addView(itemView);
            // Dividers go only between rows: five rows get four dividers and none after the last.
            if (i < labels.length - 1) {
                View divider = new View(requireContext());
                divider.setBackgroundColor(getResources().getColor(R.color.divider_line, null));
                // One pixel tall and full width, but starting 66dp in from the start edge.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                layoutParams.setMarginStart(dpToPx(66));
                divider.setLayoutParams(layoutParams);
                profileLayout.addView(divider);
            }
        }
    }
}
