/*
 * Shows a modal confirm dialog with an icon, a title, a message, and OK and cancel buttons.
 * newInstance stores the texts and the listener in fields. onCreateDialog builds the dialog from
 * the DialogConfirmBinding layout and fills it from those fields. Each button gets a
 * ConfirmButtonListener: OK, with code 0, runs ConfirmListener.onConfirm, while cancel, with code
 * 1, only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.databinding.DialogConfirmBinding;

public class ConfirmDialogFragment extends DialogFragment {
    public String title;
    public String message;
    public ConfirmListener listener;
    /**
     * Always true, so the cancel button is always visible.
     */
    public final boolean showSecondButton = true;
    public final int iconRes = R.drawable.listener;

    public static ConfirmDialogFragment newInstance(String title, String message, ConfirmListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.ConfirmDialogTheme);
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(binding.root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog is 85% of the screen width; for example, a 1080 px wide screen gives 918
            // px. Its height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.confirmIcon.setImageResource(this.iconRes);
        String title = this.title;
        // A null title or message is shown as empty text.
        if (title == null) {
            title = "";
        }
        binding.confirmTitle.setText(title);
        String message = this.message;
        if (message == null) {
            message = "";
        }
        binding.confirmMessage.setText(message);
        binding.confirmOk.setText(getString(R.string.confirm));
        binding.confirmCancel.setText(getString(R.string.cancel));
        binding.confirmCancel.setVisibility(this.showSecondButton ? View.VISIBLE : View.GONE);
        binding.confirmOk.setOnClickListener(new ConfirmButtonListener(this, 0));
        binding.confirmCancel.setOnClickListener(new ConfirmButtonListener(this, 1));
        // Back presses and outside taps do not close the dialog, so it ends only through its two
        // buttons.
        setCancelable(false);
        return dialog;
    }
}
