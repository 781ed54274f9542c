package com.lorradex.mb;

/**
 * Stand-in for a task host of the Pangle download library, not served here; the code names it under this renamed package. No task engine runs behind it, so neither path has work to
 * do.
 */
public final class TaskHost {
    public static void runPrimary(TaskHost host) {
    }

    public static void runFallback(TaskHost host) {
    }
}
