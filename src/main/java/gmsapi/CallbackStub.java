/*
 * Adds nothing to BaseStub; the descriptor and flags are passed straight through.
 */
package gmsapi;

/**
 * The service's side of a status callback.
 */
public abstract class CallbackStub extends gmscommon.BaseStub {
    protected CallbackStub(String descriptor, int flags) {
        super(descriptor, flags);
    }
}
