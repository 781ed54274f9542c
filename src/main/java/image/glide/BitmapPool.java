/*
 * An interface only; how many bitmaps are kept and what a trimMemory level means depend on the
 * implementation.
 */
package image.glide;

import android.graphics.Bitmap;

/**
 * A bitmap pool: a bitmap is given back (put), or one is asked for cleared (get) or as is
 * (getDirty); the pool can be emptied (clearMemory) or trimmed to a memory level (trimMemory).
 */
public interface BitmapPool {
    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
