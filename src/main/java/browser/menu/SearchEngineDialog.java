/*
 * Builds its option rows in code. For each fixed engine label it makes a row through
 * FontSizeSheet.optionRow, marks the row equal to selectedEngine, and attaches an
 * ActionClickListener that carries the label. selectedEngine must be set before the view is
 * created, because the rows read it only once.
 */
package browser.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.ActionClickListener;
import app.dialog.BaseCenterDialogFragment;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * 搜索引擎选择对话框
 */
public class SearchEngineDialog extends BaseCenterDialogFragment {

    /**
     * Seeded with the current engine before show; the row with the same label gets the check
     * mark, and a tap stores the picked label here.
     */
    public String selectedEngine = "百度";

    /**
     * The labels the home search and the browser build their search URLs from.
     */
    public static final String[] ENGINE_LABELS = {"百度", "必应", "搜狗", "360搜索"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The layout supplies only the container; the rows are added in onViewCreated.
        return inflater.inflate(R.layout.dialog_search_engine, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        LinearLayout optionsLayout = view.findViewById(R.id.search_engine_options);

        for (String label : ENGINE_LABELS) {
            // The match is exact and case-sensitive, so a stored engine that is not in the list
            // leaves no row checked.
            boolean isSelected = label.equals(selectedEngine);
            LinearLayout itemLayout = FontSizeSheet.optionRow(requireContext(), label, isSelected);
            // The current engine's label is drawn in the primary colour as well.
            if (isSelected) {
                ((TextView) itemLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.primary, null));
            }

            // The click passes the label to ActionClickListener under code 10.
            itemLayout.setOnClickListener(new ActionClickListener(10, this, label));
            // Rows are added in ENGINE_LABELS order, so the array order is the on-screen order.
            optionsLayout.addView(itemLayout);
        }
    }
}
