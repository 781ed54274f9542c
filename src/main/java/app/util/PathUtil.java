package app.util;

/**
 * String joins of the download rows.
 */
public final class PathUtil {
    private PathUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends the number and then the suffix to the builder, and returns the whole text.
     */
    public static String appendToString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
