/*
 * Holds a single public, untyped executor field that callers read and assign directly.
 */
package state;

/**
 * State whose follow-up work is handed to its executor.
 */
public final class ViewHolderState {
    public Object executor;
}
