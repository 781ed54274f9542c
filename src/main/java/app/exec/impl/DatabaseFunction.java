/*
 * A single-method interface whose apply takes an untyped input and returns an untyped result.
 */
package app.exec.impl;

/**
 * A step run on the event store's database (or a cursor of it), returning its result.
 */
public interface DatabaseFunction {
    Object apply(Object input);
}
