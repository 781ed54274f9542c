package com.bumptech.glide.manager;

/**
 * A view (d) and the parent it is taken out of (c_3) when an animation ends.
 */
public final class t_2 {
    public Object c_3;
    public Object d;
}
