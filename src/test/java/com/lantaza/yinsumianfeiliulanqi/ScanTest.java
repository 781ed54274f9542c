/*
 * Drives the scan screen through Robolectric. Each test starts a fresh process, reaches the home
 * screen and opens the screen from the first quick tile, with any permissions it wants already
 * granted. Permission prompts are answered by sending a reply into the activity's result dispatch,
 * so the screen's own handling of the answer runs. No camera frame arrives under the JVM, so scan
 * results are injected by calling ScanCallback.onSuccess directly with barcodes built over a
 * dynamic proxy. assertScanning is the shared check of the scanning state (preview shown, camera
 * bound, scan line running), used at the end of every path that should lead to it.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ScanActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ScanCallback;
import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityScanBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowValueAnimator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The scan screen from the home tile: camera permission, preview and scan line, torch, album, result dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Before
    public void newProcess() {
        AppFlow.newProcess();
    }

    /**
     * The grants are recorded on the application shadow before the tile is tapped, so the screen
     * already has them when it is created. When no names are passed, the screen has to ask, and
     * the denial test relies on that.
     */
    private static ScanActivity open(MainActivity main, String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return SettingsFlow.openTile(main, 1, ScanActivity.class);
    }

    private static ActivityScanBinding views(ScanActivity scan) {
        // The cast gives typed access to the views of the generated layout binding.
        return (ActivityScanBinding) scan.binding;
    }

    /** Answers the screen's pending permission request as the system does: through the activity's own result dispatch. */
    private static void answer(ScanActivity scan, boolean granted) {
        // The action and the names extra are the framework's runtime-permission request, so the
        // reply built below has the form of the system's reply.
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        assertNotNull("a permission was asked for", request);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every requested permission gets the same answer. For example, two names with granted
        // false give {DENIED, DENIED}.
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            // A grant is also recorded on the shadow, so a later permission check by the screen
            // agrees with the reply. A denial leaves the shadow as it was.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // This gives the screen 50 ms to act on the answer before the caller asserts.
        AppFlow.idleFor(50);
    }

    private static void assertScanning(ScanActivity scan) {
        assertEquals(View.GONE, scan.noPermissionLayout.getVisibility());
        assertEquals(View.VISIBLE, scan.previewView.getVisibility());
        assertNotNull("the camera is bound", scan.camera);
        ObjectAnimator line = scan.scanLineAnimator;
        assertNotNull("the scan line runs", line);
        assertSame(scan.scanLine, line.getTarget());
        assertEquals(View.VISIBLE, scan.scanLine.getVisibility());
        // Robolectric plays an endless animation twice, fast-forwarded; the screen asked for endless.
        assertEquals(ValueAnimator.INFINITE, ((ShadowValueAnimator) Shadow.extract(line)).getActualRepeatCount());
        // The shadow fast-forwards the animation, so the line rests at the frame's top edge. With
        // a 600 px frame, translationY is -300, and a 0.5 px tolerance absorbs rounding.
        assertEquals("it moved to the frame's edge", -scan.scanOverlay.getFrameSizePx() / 2f, scan.scanLine.getTranslationY(), 0.5f);
    }

    @Test
    public void withTheCameraAllowedThePreviewAndTheScanLineRunAndTheTorchToggles() {
        ScanActivity scan = open(AppFlow.startToMain(), Manifest.permission.CAMERA);
        assertScanning(scan);
        // The bar's bottom edge is kept so that back, title and torch can each be checked to end
        // exactly there, which means each spans the bar down to its bottom edge.
        int barBottom = SettingsFlow.assertTopBar(views(scan).topBar);
        for (View item : new View[]{views(scan).btnClose, scan.findViewById(R.id.title), scan.torchButton}) {
            assertEquals("back, title and torch fill the bar", barBottom, SettingsFlow.windowTop(item) + item.getHeight());
        }

        // The torch is tapped twice, so torchOn and the icon are checked in both directions. The
        // icon is identified by the resource it was created from.
        SettingsFlow.tap(scan.torchButton);
        assertTrue(scan.torchOn);
        assertEquals(2131231171, shadowOf(scan.torchButton.getDrawable()).getCreatedFromResId());
        SettingsFlow.tap(scan.torchButton);
        assertFalse(scan.torchOn);
        assertEquals(2131231170, shadowOf(scan.torchButton.getDrawable()).getCreatedFromResId());

        // A touch, not performClick, is used here: the events go to the window at the button's
        // laid-out centre, so the test fails if the button is off screen or another view takes the
        // touch.
        SettingsFlow.touch(views(scan).btnClose);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void deniedTheCameraShowsThePanelAndItsToastAndItsButtonAsksAgain() {
        ScanActivity scan = open(AppFlow.startToMain());
        assertNotNull("the banner tells why", scan.findViewById(R.id.perm_title));
        answer(scan, false);
        // The banner exists only while the request is pending, and it is gone once the answer
        // arrives.
        assertNull("the banner goes with the answer", scan.findViewById(R.id.perm_title));
        assertEquals(View.VISIBLE, scan.noPermissionLayout.getVisibility());
        assertEquals("需要相机权限才能使用扫一扫功能", AppFlow.toastText());
        assertNull(scan.camera);

        // The grant button only asks again. The camera stays unbound until the reply, and then the
        // same scanning state as an allowed start must follow.
        SettingsFlow.tap(views(scan).btnGrant);
        assertNull("no camera before the answer", scan.camera);
        answer(scan, true);
        assertScanning(scan);
    }

    @Test
    public void anAlbumPictureIsHandedToTheScanner() throws Exception {
        // The image permission is granted up front, and the next started activity must be the
        // picker itself.
        ScanActivity scan = open(AppFlow.startToMain(), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SettingsFlow.tap(views(scan).btnAlbum);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1001, pick.requestCode);

        File picture = new File(scan.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64x64 PNG in the cache directory gives the result a real file URI to decode,
            // and the image has no code in it.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ML Kit decodes on its own thread with a native library that this JVM can't load: the
        // picture is followed as far as that decoder, whose failure ends the thread.
        AtomicReference<Throwable> decoder = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is replaced only around the hand-off and is restored in finally, so
        // the decoder thread's error is captured here and cannot affect later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> decoder.set(error));
        try {
            shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // This blocks until the decoder thread has failed and its error has been stored.
            AppFlow.waitUntil(() -> decoder.get() != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // String.valueOf puts whatever was caught into the failure message when it is not the
        // expected link error.
        assertTrue(String.valueOf(decoder.get()), decoder.get() instanceof UnsatisfiedLinkError);
        assertTrue(decoder.get().getMessage().contains("barhopper"));

        // What the album's listener does with an answer that holds no code.
        new ScanCallback(scan, 0).onSuccess(Collections.emptyList());
        assertEquals("未在图片中识别二维码/条形码", AppFlow.toastText());
        // After an answer with no code, scanEnabled is true, so scanning carries on without a
        // dialog.
        assertTrue(scan.scanEnabled);
    }

    private static Barcode code(String raw) {
        // The proxy answers getRawValue with the given text, any int method with 0 and every other
        // method with null, which is enough for a Barcode that only has to carry its raw value.
        return new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[] {BarcodeSource.class},
                (proxy, method, args) -> method.getName().equals("getRawValue") ? raw
                        : method.getReturnType() == int.class ? 0 : null));
    }

    /** A code found in a camera frame: the result dialog shows it. */
    private static DialogFragment found(ScanActivity scan, String raw) {
        new ScanCallback(scan, 3).onSuccess(Collections.singletonList(code(raw)));
        AppFlow.idle();
        DialogFragment dialog = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("scan_result");
        assertNotNull(dialog);
        // scanEnabled turns false once the dialog is shown, so scanning is paused while a result
        // is open.
        assertFalse(scan.scanEnabled);
        assertEquals(raw, ((android.widget.TextView) dialog.getDialog().findViewById(R.id.scan_result_text)).getText().toString());
        return dialog;
    }

    @Test
    public void aFoundCodeOpensAsAUrlADomainOrASearchAndRescanResumes() {
        MainActivity main = AppFlow.startToMain();
        String[][] cases = {
                {"https://example.com/a?b=1", "https://example.com/a?b=1"},
                {"example.com", "https://example.com"},
                {"二维码 内容", "https://www.baidu.com/s?wd=%E4%BA%8C%E7%BB%B4%E7%A0%81%20%E5%86%85%E5%AE%B9"},
        };
        for (String[] c : cases) {
            // Each case gets a new screen, because opening the browser finishes the scan screen.
            ScanActivity scan = open(main, Manifest.permission.CAMERA);
            SettingsFlow.tap(found(scan, c[0]).getDialog().findViewById(R.id.scan_result_open));
            Intent browser = shadowOf(scan).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
            assertEquals(c[1], browser.getStringExtra("url"));
            assertTrue(scan.isFinishing());
        }

        ScanActivity scan = open(main, Manifest.permission.CAMERA);
        found(scan, "anything").getDialog().findViewById(R.id.scan_result_rescan).performClick();
        AppFlow.idle();
        // Rescan closes the dialog and enables scanning again. The screen stays open and returns
        // to the full scanning state.
        assertTrue(scan.scanEnabled);
        assertScanning(scan);
        assertFalse(scan.isFinishing());
    }
}
