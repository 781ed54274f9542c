/*
 * Pairs two untyped, mutable references that callers set and read directly.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

/**
 * A view and the parent it is taken out of when an animation ends.
 */
public final class ViewRemoval {
    public Object parent;
    public Object view;
}
