package com.bumptech.glide.manager;

/**
 * One link of a to-string helper's value chain: the value and the next link.
 */
public final class k_2 {
    public Object a;
    public Object b;
}
