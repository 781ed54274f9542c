/*
 * Test helper that boots the app under Robolectric and drives it screen by screen. backend and
 * runningBackend start the local backend server on the port in the app's base URL, and newProcess
 * resets static state between tests. launch, launchAgreed, runSplash, toMain and startToMain chain
 * into a path from a fresh SplashActivity to a shown MainActivity, and start and next build each
 * screen from the intent the previous one recorded. The looper helpers move the main looper;
 * waitUntil runs due work between real sleeps so worker threads and backend replies can land.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SplashActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.TabManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import app.fragments.HomeFragment;

import backend.BackendServer;

/**
 * Test helper: starts the backend stand-in, runs the app from its start (SplashActivity, with
 * MyApp as the application) and moves along the screens it starts.
 */
public final class AppFlow {
    private AppFlow() {
    }

    /** The backend stand-in on this machine (the port of the app's backend setting), serving stubs/backend/data. */
    public static BackendServer backend() {
        // Setting the property on every call undoes a data directory that an earlier class chose.
        System.setProperty("backend.data", new File("stubs/backend/data").getAbsolutePath());
        return runningBackend();
    }

    /** The backend stand-in, started if need be, serving whatever data directory a test chose. */
    public static BackendServer runningBackend() {
        try {
            // The port comes from the app's own backend URL resource, so app and server agree;
            // Uri.getPort gives -1 when the URL names no port.
            String url = RuntimeEnvironment.getApplication().getString(R.string.backend_base_url);
            return BackendServer.start(Uri.parse(url).getPort());
        } catch (Exception e) {
            // Checked failures become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets what a test before left in static state that outlives one test's application (the
     * app's singletons, AppCompat's night mode and its list of live screens), as a new start of
     * the app's process would, and starts ML Kit as the process start does.
     */
    public static void newProcess() {
        try {
            // Nulling each class's static instance field leaves the singleton unset, as a fresh
            // process would find it.
            for (Class<?> type : new Class<?>[]{AppDataManager.class, TabManager.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // Resets a default night mode that an earlier test may have changed.
            Field nightMode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
            nightMode.setAccessible(true);
            nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            // Empties AppCompat's static collection of live delegates so screens from earlier
            // tests do not stay in it.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
            // What the manifest's MlKitInitProvider does when the process starts (Robolectric starts no providers)
            MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            // A renamed field in either class surfaces here as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The Home tab of the main screen (selected first). */
    public static HomeFragment home(MainActivity main) {
        // Selecting the tab and idling commits the fragment switch before the container is read.
        main.bottomNav.setSelectedItemId(R.id.tab_home);
        idle();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The screen that `from` started next, which must be of this type. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        // Idles first so a start posted to the looper is recorded; getNextStartedActivity then
        // removes that intent from the queue.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " did not start", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the app's latest toast: AppUtils.showToast's custom view, or a plain toast. */
    public static String toastText() {
        // getLatestToast is null when no toast was shown, and the plain-text lookup then answers.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(R.id.toast_text)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A list's row, laid out. */
    public static View row(RecyclerView list, int position) {
        // Exact specs of 1080 by 4000 px make the list lay out its rows; a position outside that
        // height has no view holder, and itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only work already due; the clock stays put, so delayed posts remain pending.
        shadowOf(getMainLooper()).idle();
    }

    /** Moves the main looper's clock on. */
    public static void idleFor(long ms) {
        // Advances the clock and runs everything that falls due within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (worker threads and the backend answer meanwhile). */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds with 10 ms real sleeps, about five seconds; it returns whether or not
        // the condition held, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs main-thread work posted by whatever made the condition true.
        idle();
    }

    /** The SplashActivity of a new start of the app. */
    public static SplashActivity launch() {
        // setup drives create, start, resume and visible, so the splash's startup work runs inside
        // this call.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The policy dialog, if it shows. */
    public static Dialog policyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog containing the agree button counts; any other dialog yields null.
        return dialog != null && dialog.isShowing()
                && dialog.findViewById(R.id.gremore_policy_agree) != null ? dialog : null;
    }

    /** Lets the splash run (its ads show and close) until it starts the next screen; returns that intent. */
    public static Intent runSplash(SplashActivity splash) {
        Intent next = null;
        // 200 rounds of 100 ms give the splash up to 20 s of looper time; null means it started
        // nothing.
        for (int i = 0; i < 200 && next == null; i++) {
            idleFor(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** A new start of the app with the policy agreed (when it asks): the splash, loading. */
    public static SplashActivity launchAgreed() {
        SplashActivity splash = launch();
        Dialog policy = policyDialog();
        if (policy != null) {
            policy.findViewById(R.id.gremore_policy_agree).performClick();
        }
        return splash;
    }

    /** Lets the splash run to its end and shows the main screen it starts. */
    public static MainActivity toMain(SplashActivity splash) {
        Intent next = runSplash(splash);
        // Fails with the intent in the message when the splash went anywhere but Main.
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the splash did not start the main screen: " + next);
        }
        return start(MainActivity.class, next);
    }

    /** Starts the app and goes through the splash (agreeing to the policy when it asks) to the main screen. */
    public static MainActivity startToMain() {
        // Forces the default data first, so this path never runs against a config an earlier class
        // served.
        backend();
        return toMain(launchAgreed());
    }

    /** Builds and shows the activity that an intent started. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Idling after setup runs work the screen posted while it was being created.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity that this one started, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next started intent; an intent for another screen is a failure rather than
        // being skipped.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** Draws a view (a screen's decor view or a dialog's window) into a PNG under target/. */
    public static void screenshot(View root, String name) {
        try {
            // The view must already be laid out; createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // mkdirs does nothing when the directory exists; paths resolve against the working
            // directory.
            new File("target/screenshots").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
