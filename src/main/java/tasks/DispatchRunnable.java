/*
 * Runnable that, when run, calls one of two static TaskHost entry points on the stored target:
 * runPrimary for code 0 and runFallback for any other code.
 */
package tasks;

import com.lorradex.mb.TaskHost;

public final class DispatchRunnable implements Runnable {
    public final TaskHost target;
    public final int code;

    public DispatchRunnable(TaskHost target, int count) {
        this.code = count;
        this.target = target;
    }

    @Override
    public final void run() {
        int count = this.code;
        TaskHost target = this.target;
        switch (count) {
            case 0:
                TaskHost.runPrimary(target);
                return;
            default:
                TaskHost.runFallback(target);
                return;
        }
    }
}
