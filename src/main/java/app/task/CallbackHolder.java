/*
 * Wraps a single untyped target, fixed at construction, which the adapter reports to.
 */
package app.task;

/**
 * Holds the screen that a list adapter reports its clicks to (the tabs dialog, the settings
 * screen).
 */
public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
