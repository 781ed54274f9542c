package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A byte string made of two others (a rope). It is balanced while its size reaches the least
 * size for its depth (b, y: Fibonacci numbers).
 */
public final class RopeByteString extends ByteString {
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

    private final ByteString left;
    private final ByteString right;
    private final int size;
    private final int depth;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.size = left.h() + right.h();
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteString string) {
        return string instanceof RopeByteString ? ((RopeByteString) string).depth : 0;
    }

    /** The least size a rope of the given depth has when balanced. */
    public static int y(int depth) {
        return depth >= b.length ? Integer.MAX_VALUE : b[depth];
    }

    public static ByteString z(RopeByteString rope) {
        return rope.left;
    }

    public static ByteString A(RopeByteString rope) {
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
