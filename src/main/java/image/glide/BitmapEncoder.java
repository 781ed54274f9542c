/*
 * A file encoder that also reports an int encode strategy for the given options.
 */
package image.glide;

public interface BitmapEncoder extends FileEncoder {
    int getEncodeStrategy(Options options);
}
