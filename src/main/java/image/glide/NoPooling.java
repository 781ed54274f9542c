package image.glide;

/**
 * Marks a pool that keeps nothing.
 */
public interface NoPooling {
}
