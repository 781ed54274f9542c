/*
 * Forces a shown bottom sheet dialog to open fully expanded and stay that way. It finds the
 * Material sheet container, sets it to expanded, skips the collapsed state and turns off hiding so
 * it cannot be swiped away.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View sheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setHideable(false);
        }
    }
}
