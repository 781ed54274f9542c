// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: the
// stand-in's own helpers (not an SDK class). Its ads are placeholders: a plain view showing the
// word 广告, and every callback is posted to the main thread, as the SDK answers there.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class Placeholder {
    static final String WORD = "\u5e7f\u544a";

    private Placeholder() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Posts the steps one after another, each told to the listener as it is when the step runs
     * (skipped while there is none): the callbacks of an ad's show.
     */
    @SafeVarargs
    static <L> void postEach(Supplier<L> listener, Consumer<L>... steps) {
        for (Consumer<L> step : steps) {
            post(() -> {
                L current = listener.get();
                if (current != null) step.accept(current);
            });
        }
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** A plain view showing the word 广告, grey on light grey, sized as given (px or MATCH_PARENT / WRAP_CONTENT). */
    static View createView(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setText(WORD);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setTextColor(Color.parseColor("#FF555555"));
        view.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Runs the action once, the first time the view is attached to a window (the ad is on screen). */
    static void onFirstAttach(View view, final Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean done;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!done) {
                    done = true;
                    action.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static MediationAdEcpmInfo ecpmInfo(String slotId) {
        return new MediationAdEcpmInfo(slotId, UUID.randomUUID().toString());
    }
}
