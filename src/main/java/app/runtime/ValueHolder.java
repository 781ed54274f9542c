/*
 * A plain mutable node with two untyped public fields and no behaviour.
 */
package app.runtime;

/**
 * One link of a to-string helper's value chain: the value and the next link.
 */
public final class ValueHolder {
    public Object value;
    public Object next;
}
