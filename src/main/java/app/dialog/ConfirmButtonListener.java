/*
 * Click handler for both buttons of ConfirmDialogFragment; the action code given at construction
 * tells the buttons apart.
 */
package app.dialog;

import android.view.View;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialogFragment fragment;

    public ConfirmButtonListener(ConfirmDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogFragment confirmDialogFragment;
        // Action 0 is the OK button, which calls the listener when one is set and then dismisses.
        // Any other code, such as 1 for cancel, only dismisses.
        switch (this.action) {
            case 0:
                confirmDialogFragment = this.fragment;
                ConfirmListener confirmListener = confirmDialogFragment.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                confirmDialogFragment.dismiss();
                return;
            default:
                confirmDialogFragment = this.fragment;
                confirmDialogFragment.dismiss();
                return;
        }
    }
}
