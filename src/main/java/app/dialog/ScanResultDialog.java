/*
 * Centred dialog that shows a scanned text and passes the user's choice back through Callback:
 * open the text or scan again. The creator sets result and callback before showing. Neither is
 * kept in saved state, so after a recreation the text is empty and a click only dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.BaseCenterDialogFragment;

import com.lantaza.yinsumianfeiliulanqi.R;

/**
 * 扫码结果对话框：显示识别到的内容，可打开或继续扫描。只能通过按钮关闭。
 */
public class ScanResultDialog extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * Implemented by the scan screen.
     */
    public interface Callback {
        /** Opens the scanned text in the browser. */
        void onOpenResult(String result);

        /** Resumes scanning. */
        void onRescan();
    }

    public String result;
    public Callback callback;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Back and outside touches don't close it, so scanning always resumes through a button.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.dialog_scan_result, container, false);
        ((TextView) view.findViewById(R.id.scan_result_text)).setText(result != null ? result : "");
        // Both buttons share onClick, which tells them apart by view id.
        view.findViewById(R.id.scan_result_open).setOnClickListener(this);
        view.findViewById(R.id.scan_result_rescan).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog closes even when no callback is set.
        dismiss();
        if (callback == null) {
            return;
        }
        // Any view other than the open button counts as a rescan.
        if (view.getId() == R.id.scan_result_open) {
            callback.onOpenResult(result);
        } else {
            callback.onRescan();
        }
    }
}
