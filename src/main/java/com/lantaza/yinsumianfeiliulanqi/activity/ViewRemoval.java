package com.lantaza.yinsumianfeiliulanqi.activity;

/**
 * A view (d) and the parent it is taken out of (c_3) when an animation ends.
 */
public final class ViewRemoval {
    public Object c_3;
    public Object d;
}
