/*
 * Runs each task synchronously, so execute returns only after the task ends and any exception it
 * throws reaches the caller.
 */
package app.exec.impl;

import java.util.concurrent.Executor;

/**
 * The event store's shared executor: it runs each task on the calling thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
