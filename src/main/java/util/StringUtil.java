/*
 * Static string helpers: fixed-arity concatenation, appending a number and a suffix to a builder,
 * and indexing a list from its end.
 */
package util;

import java.util.List;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * String concatenation with + renders a null argument as the text null rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * Appends the number and then the suffix to the builder, and returns the whole text.
     */
    public static String appendToString(StringBuilder sb, int value, String suffix) {
        // Mutates the caller's builder, so the returned text also holds whatever the builder
        // already contained.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The n-th element counted from the end of the list: 1 is the last one.
     */
    public static Object getFromEnd(List<?> list, int n) {
        // For a list of 3, n = 1 reads index 2; n of 0 or above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }
}
