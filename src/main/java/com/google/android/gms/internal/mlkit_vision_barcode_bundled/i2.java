package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A byte string made of two others (a rope). It is balanced while its size reaches the least
 * size for its depth (b, y: Fibonacci numbers).
 */
public final class i2 extends c0_2 {
    public static final int[] b;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        b = new int[lengths.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = lengths.get(i);
        }
    }

    private final c0_2 left;
    private final c0_2 right;
    private final int size;
    private final int depth;

    public i2(c0_2 left, c0_2 right) {
        this.left = left;
        this.right = right;
        this.size = left.h() + right.h();
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(c0_2 string) {
        return string instanceof i2 ? ((i2) string).depth : 0;
    }

    /** The least size a rope of the given depth has when balanced. */
    public static int y(int depth) {
        return depth >= b.length ? Integer.MAX_VALUE : b[depth];
    }

    public static c0_2 z(i2 rope) {
        return rope.left;
    }

    public static c0_2 A(i2 rope) {
        return rope.right;
    }

    @Override
    public int h() {
        return size;
    }

    @Override
    public boolean k() {
        return size >= y(depth);
    }
}
