package com.lorradex.mx;

import android.content.Context;

/**
 * Stand-in for the downloader of the Pangle download library, not served here; the code names it under this renamed package. No download engine runs behind it, so there is no
 * paused task to resume.
 */
public final class Downloader {
    private static volatile Downloader instance;
    private final Context context;

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void resume(int id) {
    }
}
