/*
 * Joins two byte strings into a tree node. Its size is the sum of the two sizes, and its depth is
 * one more than the deeper child, with non-rope leaves at depth 0. A static table of Fibonacci
 * numbers gives the least size a rope of each depth needs, and isBalanced compares the node's size
 * with the entry for its depth.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A byte string made of two others (a rope). It is balanced while its size reaches the least
 * size for its depth (minLengthByDepth, minLength: Fibonacci numbers).
 */
public final class RopeByteString extends ByteString {
    public static final int[] minLengthByDepth;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        // The loop stops once the sum overflows int and turns negative. The table then holds 1, 1,
        // 2, 3, 5 and so on, up to the largest Fibonacci number that fits in an int.
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        // The final Integer.MAX_VALUE entry caps the table, so the deepest listed depth needs a
        // size that only that exact value meets.
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    private final ByteString left;
    private final ByteString right;
    private final int size;
    private final int depth;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.size = left.size() + right.size();
        // For example, joining two leaves gives depth 1, and joining that rope with another leaf
        // gives depth 2.
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteString string) {
        return string instanceof RopeByteString ? ((RopeByteString) string).depth : 0;
    }

    /** The least size a rope of the given depth has when balanced. */
    public static int minLength(int depth) {
        // Depths past the end of the table also require Integer.MAX_VALUE instead of throwing an
        // index error.
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    public static ByteString leftOf(RopeByteString rope) {
        return rope.left;
    }

    public static ByteString rightOf(RopeByteString rope) {
        return rope.right;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isBalanced() {
        // For example, three one-byte leaves joined as (a+b)+c have size 3 and depth 2;
        // minLength(2) is 2, so the rope is balanced. A depth-4 rope of size 4 needs minLength(4),
        // which is 5, so it is not balanced.
        return size >= minLength(depth);
    }
}
