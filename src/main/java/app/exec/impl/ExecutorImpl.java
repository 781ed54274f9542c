/*
 * submit forwards to the static DirectExecutor, so every submitted task runs at once on the thread
 * that calls submit.
 */
package app.exec.impl;

/**
 * Hands the event store's work to its shared executor, which the store's database steps read
 * first.
 */
public final class ExecutorImpl {
    public static final DirectExecutor executor = new DirectExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
