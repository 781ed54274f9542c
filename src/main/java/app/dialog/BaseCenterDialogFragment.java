/*
 * Subclasses inherit the no-title style set in onCreate and the window width and transparent
 * background applied in onStart.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base for centred dialogs without a title, 85% of the screen wide; the layout draws its own
 * rounded background.
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The style must be set in onCreate, before the dialog exists; a later call does not
        // change the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or window, for example when the fragment is embedded as a plain view,
        // there is nothing to resize.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The 85% is truncated: a 1080px screen gives 918px, and a 1079px screen gives 917px
            // (917.15 truncated).
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent window background lets the layout's own rounded background show
            // instead of the default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
