package v5;

/**
 * Marks a pool that keeps nothing.
 */
public interface a_2 {
}
