/*
 * Click listener that, on each click, posts a DispatchRunnable built with code 1 and this listener
 * to the activity's UI thread; the clicked view argument is not read.
 */
package app.view;

import android.view.View;

import app.task.DispatchRunnable;

public final class UiThreadClickListener implements View.OnClickListener {
    public final SignInWebActivity activity;
    public final View view;

    public UiThreadClickListener(SignInWebActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.activity.runOnUiThread(new DispatchRunnable(1, this));
    }
}
