package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Helpers of the Home and Profile tests. */
final class HomeAreaFlow {
    private HomeAreaFlow() {
    }

    /**
     * Forgets the tabs and the stored data a test before left in the app's singletons (they
     * outlive one test's application), as a new start of the app's process would.
     */
    static void newProcess() {
        try {
            for (Class<?> type : new Class<?>[]{AppDataManager.class, TabManager.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen that `from` started next, which must be of this type. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        AppFlow.idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " did not start", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the app's latest toast (AppUtils2.showToast, a custom view). */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** A list's row, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
