/*
 * Robolectric tests, one nested class per risk config, that check which ads the library shows in
 * review mode, risk mode, closed-ad mode and around the attribution limit. Each nested class
 * writes its config into a fresh temporary data directory and starts the backend server before its
 * application is created, so the app's first query already receives that config. The Enclosed
 * runner runs the nested classes in turn, and the outer after-class hook points the data property
 * back at the default directory. Every test reads the library's decisions through its static
 * flags, the screens' ad containers and the self logs.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static com.lantaza.yinsumianfeiliulanqi.AppFlow.home;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.isPlaceholder;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.runUntil;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.selfLog;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.GateListener;
import backend.BackendServer;

/**
 * The library's modes as the backend's risk config sets them, from the app's start. The config is
 * served before the app is created (each class's own data directory), and neither the expiry
 * constant nor the clock is moved: the review period has passed by the real clock.
 */
@RunWith(Enclosed.class)
public class AdModesTest {

    /** Serves this risk config (the "data" object) from a data directory of its own. */
    static Path serveRiskConfig(String data) throws Exception {
        // A new temporary directory per call keeps one class's config from reaching another.
        Path dir = Files.createTempDirectory("backend");
        Files.createDirectories(dir.resolve("api/fk"));
        // Wraps the data in a success envelope: for {"reviewMode":1,"adLevel":1} the file holds
        // {"code":0,"data":{"reviewMode":1,"adLevel":1}}.
        Files.write(dir.resolve("api/fk/risk_config.json"),
                ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", dir.toString());
        // Started before the app is created, so the app's first query already gets this config.
        String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
        Matcher port = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(config);
        // If config.xml holds no such address, group(1) throws IllegalStateException and the
        // class's setup fails.
        port.find();
        BackendServer.start(Integer.parseInt(port.group(1)));
        return dir;
    }

    @AfterClass
    public static void serveDefaultData() {
        // Restores the default data directory for tests that run after these classes.
        System.setProperty("backend.data", new File("stubs/backend/data").getAbsolutePath());
    }

    /** The tile that opens the history screen; true if it opened at once, with no reward ad. */
    static boolean tileRunsWithoutRewardAd(MainActivity main) {
        // Index 2 of the quick grid is the history tile.
        home(main).binding.homeQuickGrid.getChildAt(2).performClick();
        // Peeking right after the click, before idling, tells whether the action ran at once
        // rather than after a reward ad; peek leaves the intent for AppFlow.next.
        boolean opened = shadowOf(main).peekNextStartedActivity() != null;
        AppFlow.idle();
        // Both conditions are needed: an immediate start, and no show_jlsp self log for this
        // scene.
        return opened && !AdTestHelper.logged("/api/log/self", "show_jlsp", "scene=quick_history");
    }

    @RunWith(RobolectricTestRunner.class)
    public static class ReviewMode {
        @BeforeClass
        public static void serve() throws Exception {
            serveRiskConfig("{\"reviewMode\":1,\"adLevel\":1}");
        }

        @Test
        public void reviewModeWithholdsEveryAdWhileTheGatedActionStillRuns() {
            AppFlow.newProcess();
            // The review period has already ended by the real clock, so only review mode can be
            // withholding ads here.
            assertTrue(System.currentTimeMillis() > GateListener.expireTime);
            server().clearRequests();
            SplashActivity splash = AppFlow.launchAgreed();
            AppFlow.waitUntil(FkManager::isGetRiskConfig);
            assertTrue(FkManager.isReviewMode());
            // Three seconds of looper time give the splash ad every chance to appear before the
            // empty container is asserted.
            AppFlow.idleFor(3000);
            assertEquals(0, splash.adContainer.getChildCount());
            MainActivity main = AppFlow.toMain(splash);
            assertEquals(0, home(main).binding.adContainer.getChildCount());
            assertTrue(tileRunsWithoutRewardAd(main));
            AppFlow.next(main, HistoryActivity.class);
            // With no self log arriving the condition stays false, so this spends the full wait of
            // about five seconds before asserting that none came.
            AppFlow.waitUntil(() -> !server().getRequests("/api/log/self").isEmpty());
            assertTrue(server().getRequests("/api/log/self").isEmpty());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class RiskMode {
        @BeforeClass
        public static void serve() throws Exception {
            serveRiskConfig("{\"reviewMode\":0,\"adLevel\":2}");
        }

        @Test
        public void riskModeShowsTheRiskSplashAndInterstitialButNoRewardOrNativeAd() {
            AppFlow.newProcess();
            server().clearRequests();
            SplashActivity splash = AppFlow.launchAgreed();
            AppFlow.waitUntil(FkManager::isGetRiskConfig);
            // Ad level 2 opens the risk ads.
            assertTrue(AdManager.isFkAdOpen());
            runUntil(() -> splash.adContainer.getChildCount() > 0);
            assertTrue(isPlaceholder(splash.adContainer.getChildAt(0)));
            MainActivity main = AppFlow.toMain(splash);
            // Once the splash moves on, its ad container is hidden.
            assertEquals(View.GONE, splash.adContainer.getVisibility());
            ViewGroup header = home(main).binding.adContainer;
            // No reward ad runs before the tile's action and no native ad fills the home header.
            assertTrue(tileRunsWithoutRewardAd(main));
            assertEquals(0, header.getChildCount());
            AppFlow.next(main, HistoryActivity.class);
            // The history screen's interstitial comes from the risk slot.
            assertTrue(selfLog("show_cp_risk", "HistoryActivity"));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class AdsClosed {
        @BeforeClass
        public static void serve() throws Exception {
            // Ad level 0 closes ads, while fkShowInt 1 keeps interstitials on screens.
            serveRiskConfig("{\"reviewMode\":0,\"adLevel\":0,\"fkShowInt\":1}");
        }

        @Test
        public void closedAdsShowOnlyTheInterstitialsTheConfigKeepsOnEachScreen() {
            AppFlow.newProcess();
            SplashActivity splash = AppFlow.launchAgreed();
            AppFlow.waitUntil(FkManager::isGetRiskConfig);
            assertFalse(AdManager.isHasAdOpen());
            MainActivity main = AppFlow.toMain(splash);
            assertEquals(0, splash.adContainer.getChildCount());
            assertEquals(0, home(main).binding.adContainer.getChildCount());
            // Dropping requests makes the two history opens below the only source of interstitial
            // logs.
            server().clearRequests();
            assertTrue(tileRunsWithoutRewardAd(main));
            AppFlow.next(main, HistoryActivity.class);
            // Two history opens show the two interstitial slots in turn: show_cp_1 on the first,
            // show_cp_2 on the second.
            assertTrue(selfLog("show_cp_1", "HistoryActivity"));
            assertTrue(tileRunsWithoutRewardAd(main));
            AppFlow.next(main, HistoryActivity.class);
            assertTrue(selfLog("show_cp_2", "HistoryActivity"));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Attribution {
        /**
         * Kept so the test can write adjust.json into the same directory the server serves.
         */
        private static Path data;

        @BeforeClass
        public static void serve() throws Exception {
            // Organic activations get a bm limit of 5.
            data = serveRiskConfig("{\"reviewMode\":0,\"adLevel\":1,\"organic\":{\"bmTimesLimit\":5}}");
        }

        @Test
        public void bmAtOrUnderTheLimitClosesAdsOnEveryStartAndAboveItLeavesThemOpen() throws Exception {
            // bm 5 sits at the limit and bm 6 above it.
            for (String bm : new String[]{"5", "6"}) {
                Files.write(data.resolve("api/fk/adjust.json"), ("{\"code\":0,\"data\":{\"bm\":\"" + bm
                        + "\",\"activation_type\":\"organic\"}}").getBytes(StandardCharsets.UTF_8));
                // Six starts per value check that the decision holds on every start, not only on
                // the first.
                for (int start = 0; start < 6; start++) {
                    // What the process start runs: the application's onCreate.
                    RuntimeEnvironment.getApplication().onCreate();
                    // Each onCreate queries attribution again; waiting for the final adjust
                    // ensures the decision reflects the bm just written.
                    AppFlow.waitUntil(FkManager::isFinalAdjust);
                    // Ads are closed exactly when bm is 5: for "5" the expected closed state is
                    // true, for "6" it is false.
                    assertEquals("bm " + bm + ", start " + start, "5".equals(bm), !AdManager.isHasAdOpen());
                }
            }
        }
    }
}
