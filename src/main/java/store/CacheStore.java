/*
 * Keeps the Context passed at construction in a final public field for later use.
 */
package store;

import android.content.Context;

/**
 * Writes the id statistics through the context's content resolver.
 */
public final class CacheStore {
    public final Context context;

    public CacheStore(Context context) {
        this.context = context;
    }
}
