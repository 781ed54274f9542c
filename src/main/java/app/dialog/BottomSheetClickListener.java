package app.dialog;

import android.view.View;

/**
 * Click handler the base bottom sheet puts on its optional close button.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final BaseBottomSheetFragment sheet;

    public BottomSheetClickListener(BaseBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // The close button closes the sheet it sits on.
        sheet.dismiss();
    }
}
