/*
 * Application subclass whose onCreate only runs the platform default.
 */
package app;

import android.app.Application;

/**
 * 应用的 Application 基类。
 */
public class AppBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
