/*
 * Pairs an immutable int kind with a target object, so one Runnable class can stand for several
 * tasks selected by number.
 */
package app.task;

/**
 * A Runnable by kind, handed to a state's executor (DispatchRunnable kind 7 hands it kind 29); the
 * code gives no kind work of its own.
 */
public final class ViewHolderTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewHolderTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                break;
        }
    }
}
