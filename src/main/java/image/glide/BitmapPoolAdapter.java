/*
 * A pool that keeps nothing. put recycles the bitmap at once, and get and getDirty each allocate a
 * new bitmap of the requested size and config. As a key updater, it adds nothing to the digest.
 */
package image.glide;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class BitmapPoolAdapter implements KeyUpdater, BitmapPool, NoPooling {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is unusable after this call, because it is recycled right away.
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void update(byte[] valueDigest, Object value, MessageDigest messageDigest) {
    }
}
