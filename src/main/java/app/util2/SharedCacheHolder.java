/*
 * Lazily creates one process-wide CacheStore and returns that same instance to every caller. It
 * builds the store on the application context when one is available. The lock on INSTANCE stops
 * concurrent first calls from creating two stores.
 */
package app.util2;

import android.content.Context;


public final class SharedCacheHolder {
    public static final SharedCacheHolder INSTANCE = new SharedCacheHolder();
    public CacheStore cache = null;

    public static CacheStore getCache(Context context) {
        SharedCacheHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.cache == null) {
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                holder.cache = new CacheStore(appContext, 11);
            }
            return holder.cache;
        }
    }
}
