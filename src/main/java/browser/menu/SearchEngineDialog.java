package browser.menu;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.adapters.ActionClickListener;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * 搜索引擎选择对话框
 */
public class SearchEngineDialog extends DialogFragment {

    /**
     * Seeded with the current engine before show; the row with the same label gets the check
     * mark, and a tap stores the picked label here.
     */
    public String selectedEngine = "百度";

    /**
     * The labels the home search and the browser build their search URLs from.
     */
    public static final String[] ENGINE_LABELS = {"百度", "必应", "搜狗", "360搜索"};

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.dialog_search_engine, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        LinearLayout optionsLayout = view.findViewById(R.id.search_engine_options);

        for (String label : ENGINE_LABELS) {
            boolean isSelected = label.equals(selectedEngine);

            LinearLayout itemLayout = new LinearLayout(requireContext());
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL);
            int horizontalPadding = dpToPx(14);
            int verticalPadding = dpToPx(14);
            itemLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

            RippleDrawable ripple = new RippleDrawable(
                    ColorStateList.valueOf(0x1A000000),
                    (Drawable) null,
                    (Drawable) null
            );
            itemLayout.setBackground(ripple);

            TextView labelText = new TextView(requireContext());
            labelText.setText(label);
            labelText.setTextSize(15.0f);
            labelText.setTextColor(getResources().getColor(
                    isSelected ? R.color.primary : R.color.text_primary, null));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2);
            textParams.weight = 1.0f;
            labelText.setLayoutParams(textParams);
            itemLayout.addView(labelText);

            // Only the current engine gets the check icon.
            if (isSelected) {
                ImageView checkIcon = new ImageView(requireContext());
                checkIcon.setImageResource(R.drawable.ic_check);
                checkIcon.setColorFilter(getResources().getColor(R.color.primary, null));
                int iconSize = dpToPx(20);
                checkIcon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                itemLayout.addView(checkIcon);
            }

            // The click passes the label to ActionClickListener under code 10.
            itemLayout.setOnClickListener(new ActionClickListener(10, this, label));
            optionsLayout.addView(itemLayout);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // 85% of the screen width; the layout draws its own rounded background.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
