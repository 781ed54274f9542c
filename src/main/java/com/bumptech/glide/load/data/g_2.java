package com.bumptech.glide.load.data;

/**
 * Hands out its data from the start again (c), and releases it (b).
 */
public interface g_2 {
    Object c();

    void b();
}
