package image.glide;

import android.graphics.Bitmap;

/**
 * A bitmap pool: a bitmap is given back (a), or one is asked for cleared (b) or as is (d); the
 * pool can be emptied (f) or trimmed to a memory level (e).
 */
public interface BitmapPool {
    void a(Bitmap bitmap);

    void f();

    void e(int level);

    Bitmap b(int width, int height, Bitmap.Config config);

    Bitmap d(int width, int height, Bitmap.Config config);
}
