/*
 * Insets listener that pads one edge of a view by a fixed offset plus the matching system bar
 * inset, and leaves the other three paddings as they are.
 */
package app.base;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final int offset;

    public SystemBarInsetsListener(int offset, int mode) {
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Mode 0 pads the bottom for the system bars, any other mode pads the top for the status bar.
        switch (this.mode) {
            case 0:
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // With offset 24 and a 48 px bottom bar inset, the bottom padding becomes 72;
                // setting the padding rather than adding to it keeps repeated dispatches from
                // growing it.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), this.offset + systemBarInsets.bottom);
                // The insets are returned unconsumed, so they stay available to the rest of the
                // dispatch.
                return insets;

            default:
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), this.offset + statusBarInsets.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
        }
    }
}
