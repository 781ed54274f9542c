package app.dialog;

import android.view.View;

/**
 * Click handler the base bottom sheet puts on its optional close button.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Touches the fragment class so its static initializer has run.
        int value = BaseBottomSheetFragment.DEFAULT_VALUE;
    }
}
