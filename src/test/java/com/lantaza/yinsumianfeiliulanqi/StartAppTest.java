/*
 * Runs one start of the app from splash to home in a fresh process with the backend prepared, and
 * screenshots each screen it reaches along the way. Native graphics mode and the fixed 360x640 dp
 * xhdpi configuration give screenshots that are actually drawn and have the same size on every
 * run.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: launches SplashActivity with MyApp as the
 * application, lets the splash run, and writes a screenshot of each screen it reaches to
 * target/screenshots (splash, policy dialog, splash ad, main screen on the Home tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startsAndShowsEachScreen() {
        AppFlow.newProcess();
        AppFlow.backend();
        SplashActivity splash = AppFlow.launch();
        AppFlow.screenshot(splash.getWindow().getDecorView(), "1-splash");
        Dialog policy = AppFlow.policyDialog();
        assertNotNull(policy);
        AppFlow.screenshot(policy.getWindow().getDecorView(), "2-policy-dialog");
        // Agreeing to the policy lets the splash go on, and 1.5 s of idling gives its ad time to
        // show before the third screenshot.
        policy.findViewById(R.id.gremore_policy_agree).performClick();
        AppFlow.idleFor(1500);
        AppFlow.screenshot(splash.getWindow().getDecorView(), "3-splash-ad");
        // MainActivity is started with the intent the splash produced, so the main screen receives
        // whatever the splash passed on.
        Intent next = AppFlow.runSplash(splash);
        MainActivity main = AppFlow.start(MainActivity.class, next);
        AppFlow.idleFor(1000);
        AppFlow.screenshot(main.getWindow().getDecorView(), "4-main-home");
        // The home tab must be selected at start.
        assertEquals(R.id.tab_home, main.bottomNav.getSelectedItemId());
    }
}
