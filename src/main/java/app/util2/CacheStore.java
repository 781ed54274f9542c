/*
 * An immutable pair of a context and an int kind, both fixed at construction; it holds no cached
 * data itself.
 */
package app.util2;

import android.content.Context;

/**
 * The shared cache of the app, made once with the application context.
 */
public final class CacheStore {
    public final Context context;
    public final int kind;

    public CacheStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
