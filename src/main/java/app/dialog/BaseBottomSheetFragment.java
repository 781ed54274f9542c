/*
 * Base for bottom sheets that open fully expanded and can be closed by an optional close button.
 * onCreateDialog attaches a BottomSheetShowListener to the dialog built by the superclass, and
 * onViewCreated wires any close button to a BottomSheetClickListener that dismisses this fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass layout with no view of this id just gets no close handler.
        View close = view.findViewById(R.id.btn_close);
        if (close != null) {
            close.setOnClickListener(new BottomSheetClickListener(this));
        }
    }
}
