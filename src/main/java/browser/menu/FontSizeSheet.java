/*
 * Bottom sheet that offers four font size labels as tappable rows and puts a check on the row
 * whose label equals selectedLabel. The rows come from the static optionRow builder, which needs
 * only a Context, and are added in onViewCreated to the binding's option container. A click on a
 * row goes to an ActionClickListener with action 9, this sheet and the label. The binding exists
 * only between onCreateView and onDestroyView.
 */
package browser.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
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
import com.lantaza.yinsumianfeiliulanqi.databinding.BottomSheetFontSizeBinding;

/**
 * 字体大小选择底部抽屉
 */
public class FontSizeSheet extends BaseBottomSheetFragment {

    public BottomSheetFontSizeBinding binding;
    /**
     * Must match an entry of FONT_SIZE_LABELS exactly to get a check; any other value leaves every
     * row unchecked.
     */
    public String selectedLabel = "中";

    /**
     * Rows appear in the order of this array.
     */
    public static final String[] FONT_SIZE_LABELS = {"小", "中", "大", "特大"};

    /**
     * Rounds dp times density: 20 dp at density 2.5 gives 50 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = BottomSheetFontSizeBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        for (String label : FONT_SIZE_LABELS) {
            // Selection is exact string equality against selectedLabel.
            boolean isSelected = label.equals(selectedLabel);
            LinearLayout itemLayout = optionRow(requireContext(), label, isSelected);

            itemLayout.setOnClickListener(new ActionClickListener(9, this, label));
            binding.fontSizeOptions.addView(itemLayout);
        }
    }

    /**
     * One option row: the label fills the row and, when selected, a 20 dp check icon stands at its
     * end. SearchEngineDialog builds its rows here too.
     */
    public static LinearLayout optionRow(Context context, String label, boolean isSelected) {
        // Density comes from the passed context, so this builder works without a fragment. For
        // example, 14 dp padding at density 2.0 gives 28 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(Gravity.CENTER_VERTICAL);
        int horizontalPadding = Math.round(14 * density);
        int verticalPadding = Math.round(14 * density);
        itemLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RippleDrawable ripple = new RippleDrawable(
                ColorStateList.valueOf(0x1A000000),
                null,
                null
        );
        itemLayout.setBackground(ripple);

        TextView labelText = new TextView(context);
        labelText.setText(label);
        labelText.setTextSize(15.0f);
        labelText.setTextColor(context.getResources().getColor(R.color.text_primary, null));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.weight = 1.0f;
        labelText.setLayoutParams(textParams);
        itemLayout.addView(labelText);

        // The check icon has no start margin, so it sits directly after the label, whose weight
        // takes up the remaining width.
        if (isSelected) {
            ImageView checkIcon = new ImageView(context);
            checkIcon.setImageResource(R.drawable.ic_check);
            checkIcon.setColorFilter(context.getResources().getColor(R.color.primary, null));
            int iconSize = Math.round(20 * density);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            checkIcon.setLayoutParams(iconParams);
            itemLayout.addView(checkIcon);
        }
        return itemLayout;
    }
}
