/*
 * Callback run when the user presses OK in ConfirmDialogFragment.
 */
package app.dialog;

public interface ConfirmListener {
    void onConfirm();
}
