/*
 * Bottom sheet that lists download folder choices as rows built in code and puts a check icon on
 * the row equal to the current path. If the path field is unset or empty, it falls back to a
 * folder under the public Downloads directory and that value is written back to the field. The
 * list holds only that default folder, so the sheet shows a single row, checked when the current
 * path equals it. A click on a row goes to an ActionClickListener with action 8, this sheet and
 * the row's path.
 */
package browser.menu;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.ActionClickListener;
import app.dialog.BaseBottomSheetFragment;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.databinding.BottomSheetDownloadPathBinding;

import java.util.ArrayList;

public class DownloadPathSheet extends BaseBottomSheetFragment {
    public String path;
    public BottomSheetDownloadPathBinding binding;

    /**
     * Converts dp to pixels using the display density, with rounding: 14 dp at density 3.0 gives
     * 42 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.binding = BottomSheetDownloadPathBinding.inflate(inflater, container, false);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        String currentPath = this.path;
        // Writing the fallback back to path means later reads see the default location even when
        // nothing was chosen.
        if (currentPath == null || currentPath.isEmpty()) {
            currentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/K速浏览器";
            this.path = currentPath;
        }

        ArrayList paths = new ArrayList();
        // This is the same string as the fallback above, so when no path was saved the single row
        // is the selected one.
        String defaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/K速浏览器";
        paths.add(defaultPath);

        for (String pathItem : (ArrayList<String>) paths) {
            // Selection uses exact string equality, so a path that differs only by a trailing
            // slash is not marked.
            boolean isSelected = pathItem.equals(currentPath);

            LinearLayout itemLayout = new LinearLayout(requireContext());
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL);
            int horizontalPadding = dpToPx(14);
            int verticalPadding = dpToPx(14);
            itemLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Full-width rows sized to their content.
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // With no content or mask layer, the ripple is drawn unbounded rather than clipped to
            // the row.
            RippleDrawable ripple = new RippleDrawable(
                ColorStateList.valueOf(436207616),
                null,
                null
            );
            itemLayout.setBackground(ripple);

            TextView pathText = new TextView(requireContext());
            pathText.setText(pathItem);
            pathText.setTextSize(14.0f);
            pathText.setTextColor(getResources().getColor(R.color.text_primary, null));
            // A zero width with weight 1 gives the text all the space the check icon leaves free,
            // so a long path wraps instead of pushing the icon off the row.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.weight = 1.0f;
            pathText.setLayoutParams(textParams);
            itemLayout.addView(pathText);

            if (isSelected) {
                ImageView checkIcon = new ImageView(requireContext());
                checkIcon.setImageResource(R.drawable.ic_check);
                checkIcon.setColorFilter(getResources().getColor(R.color.primary, null));
                int iconSize = dpToPx(20);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                iconParams.setMarginStart(dpToPx(8));
                checkIcon.setLayoutParams(iconParams);
                itemLayout.addView(checkIcon);
            }

            // Tapping any row, including the selected one, passes that row's path to the listener.
            itemLayout.setOnClickListener(new ActionClickListener(8, this, pathItem));
            this.binding.downloadPathOptions.addView(itemLayout);
        }
    }
}
