package image.glide;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class BitmapPoolAdapter implements KeyUpdater, BitmapPool, NoPooling {
    @Override
    public void a(Bitmap bitmap) {
        // Recycles the bitmap immediately rather than keeping it for reuse.
        bitmap.recycle();
    }

    @Override
    public void f() {
    }

    @Override
    public void e(int level) {
    }

    @Override
    public Bitmap b(int width, int height, Bitmap.Config config) {
        // Always allocates a fresh bitmap, because nothing is pooled.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void update(byte[] valueDigest, Object value, MessageDigest messageDigest) {
    }
}
