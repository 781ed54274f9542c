package app.fragments;

import android.content.Intent;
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

/**
 * Profile tab: builds a fixed list of menu rows separated by dividers.
 */
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {
    public static final int ZERO = 0;

    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        // 页面地址（profile_* 字符串）相对于后台地址 backend_base_url
        intent.putExtra("url", getString(R.string.backend_base_url) + url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A view-binding field is null when the view is absent from the inflated layout variant.
        if (binding.frameLayout != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), binding.frameLayout, "tab_profile");
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding.divider != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.divider, new app.base.TopInsetListener(29));
        }
        binding.nameText.setText("O5.0");
        ViewGroup profileLayout = binding.profileLayout;
        // labels, iconBackgrounds and iconResources are parallel arrays where index i describes
        // row i. The loop bound comes from labels, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = new String[]{
                getString(2131952023),
                getString(2131952025),
                getString(2131952024),
                getString(2131952022),
                getString(2131952026)
        };
        int[] iconBackgrounds = new int[]{
                2131230964,
                2131230965,
                2131230960,
                2131230961,
                2131230963
        };
        int[] iconResources = new int[]{
                2131231168,
                2131231168,
                2131231179,
                2131231172,
                2131231172
        };
        for (int i = 0; i < labels.length; i++) {
            View itemView = LayoutInflater.from(requireContext()).inflate(2131558501,
                    profileLayout, false);
            ImageView iconBackground = itemView.findViewById(2131362171);
            TextView text = itemView.findViewById(2131363328);
            iconBackground.setBackgroundResource(iconBackgrounds[i]);
            iconBackground.setImageResource(iconResources[i]);
            // -1 is ARGB 0xFFFFFFFF, opaque white, which tints every icon the same way.
            iconBackground.setColorFilter(-1);
            text.setText(labels[i]);
            itemView.setOnClickListener(new ActionClickListener(this, i, 2));
            profileLayout.addView(itemView);
            // Dividers go only between rows, so five rows get four dividers. Each is 1px high and
            // inset 66dp from the start.
            if (i < labels.length - 1) {
                View divider = new View(requireContext());
                divider.setBackgroundColor(getResources().getColor(2131099900, null));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                layoutParams.setMarginStart(dpToPx(66));
                divider.setLayoutParams(layoutParams);
                profileLayout.addView(divider);
            }
        }
    }
}
