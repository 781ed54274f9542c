/*
 * Robolectric tests that drive the app from a fresh start through the ad library's flow, against
 * the local backend server and its default data. Each test first resets static state through
 * AppFlow.newProcess, then uses AppFlow to launch screens and move the main looper, and
 * AdTestHelper to wait for the self and track logs the app posts to the backend. The checks cover
 * the ids handed to the library, the splash ad's timing, the home native and reward ads, the
 * reward callback, the policy dialog and the feedback screen.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static com.lantaza.yinsumianfeiliulanqi.AppFlow.home;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.isPlaceholder;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.runUntil;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.selfLog;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.server;
import static com.lantaza.yinsumianfeiliulanqi.AdTestHelper.trackLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.lantaza.yinsumianfeiliulanqi.activity.FeedbackActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.HistoryActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SplashActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.WebViewActivity;
import com.lezhi.gremoreadlib.AppConfig;
import com.reyun.solar.engine.SolarEngineManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ad.show.FirstSplashSlot;
import ad.show.FullScreenAdShower;
import app.GateListener;
import app.fragments.ProfileFragment;
import backend.BackendServer;

/**
 * The ad flow from the app's start: the library's configuration, the splash ad, the home steps,
 * interstitial, native and reward ads, and the maker's backend (the backend stand-in's default
 * data: normal ads).
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * Runs before every test, so no test sees singletons or AppCompat state left behind by
     * another.
     */
    @Before
    public void newProcess() {
        AppFlow.newProcess();
    }


    @Test
    public void appStartHandsMyAppsIdsToTheLibraryAndQueriesRiskConfigAndAttribution() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow.startToMain();
        // Every id the library reads back must equal the library's string resource of the matching
        // name, so a swapped slot or a changed resource fails here.
        assertSame(app, FirstSplashSlot.appContext);
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.splash_code_id), StepProcessor.getSplashId1());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.splash_code_2_id), StepProcessor.getSplashId2());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.interstitial_code_id), StepProcessor.getIntId1());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.interstitial_code_2_id), StepProcessor.getIntId2());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.native_code_id), StepProcessor.getNativeId());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.reward_code_id), StepProcessor.getRewardId());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.um_app_key), StepProcessor.getUmAppKey());
        // The expiry comes from the app's own constant rather than from a resource.
        assertEquals(GateListener.expireTime, StepProcessor.getExpireTime());
        assertTrue(AdManager.isAdSdkReady());
        assertEquals(app.getString(com.lezhi.gremoreadlib.R.string.solar_engine_app_id),
                SolarEngineManager.getInstance().getAppKey());

        // Risk config and attribution arrive from the backend off the main thread; waitUntil idles
        // the looper between polls for about five seconds before the default-data values are
        // checked.
        AppFlow.waitUntil(() -> FkManager.isGetRiskConfig() && FkManager.isFinalAdjust());
        // The default data gives review mode 0 and an organic activation, under which normal ads
        // are open.
        assertEquals(0, FkManager.sRiskConfig.reviewMode);
        assertEquals("organic", FkManager.sCurrentAdjustBean.activation_type);
        assertTrue(AdManager.isNormalAdOpen());
    }

    @Test
    public void splashAdShowsInTheSplashContainerAndTheAppMovesOnToMainWhenItCloses() {
        // Serves the default data and drops earlier requests, so the self log checked below can
        // only come from this launch.
        AppFlow.backend().clearRequests();
        SplashActivity splash = AppFlow.launchAgreed();
        // runUntil advances the looper clock 100 ms at a time, up to 15 s, until the ad view is
        // attached to the splash container.
        runUntil(() -> splash.adContainer.getChildCount() > 0);
        assertTrue(isPlaceholder(splash.adContainer.getChildAt(0)));
        assertEquals(View.VISIBLE, splash.adContainer.getVisibility());
        assertTrue(selfLog("show_kp_1", "page_loading"));
        // Another 2.5 s of looper time with the ad still up must not start the next screen.
        AppFlow.idleFor(2500);
        assertNull("the splash waits while its ad shows", shadowOf(splash).getNextStartedActivity());

        // runSplash consumes the started intent, so the final check can only see a second start.
        Intent next = AppFlow.runSplash(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, splash.adContainer.getVisibility());
        // Ten more seconds of looper time would reveal a delayed timer that starts Main again.
        AppFlow.idleFor(10000);
        assertNull("Main is started once", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeShowsANativeAdAndATileRunsAfterTheRewardAdClosesAndAfterALoadError() throws Exception {
        MainActivity main = AppFlow.startToMain();
        ViewGroup header = home(main).binding.adContainer;
        // Index 2 of the quick grid is the tile that opens HistoryActivity.
        View historyTile = home(main).binding.homeQuickGrid.getChildAt(2);
        assertTrue(isPlaceholder(header.getChildAt(0)));
        assertTrue(selfLog("show_xxl", "tab_home"));

        historyTile.performClick();
        // The click only starts the reward ad; peek leaves the queue untouched, so the get below
        // still finds the start.
        assertNull("the action waits for the reward ad", shadowOf(main).peekNextStartedActivity());
        // Idling lets the reward ad show and close, after which the tile's action starts the
        // history screen.
        AppFlow.idle();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(selfLog("show_jlsp", "quick_history"));

        // Overwrites the library's private static reward id by reflection, so the next tap takes
        // the load-error path named in the test.
        Field rewardId = StepProcessor.class.getDeclaredField("rewardId");
        rewardId.setAccessible(true);
        rewardId.set(null, "");
        // Dropping requests lets the final assertion see only logs from the second tap.
        server().clearRequests();
        historyTile.performClick();
        AppFlow.idle();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No show_jlsp log for this scene means no reward ad was shown, yet the history screen
        // still opened.
        assertFalse(AdTestHelper.logged("/api/log/self", "show_jlsp", "scene=quick_history"));
    }

    @Test
    public void theRewardShowerGrantsOnlyAValidReward() {
        // A one-element array lets the anonymous listener increment a counter that the test reads
        // afterwards.
        int[] rewards = new int[1];
        FullScreenAdShower shower = new FullScreenAdShower(new IShowListener() {
            @Override
            public void onAdReward() {
                rewards[0]++;
            }
        }, 4);
        // The first argument is whether the reward is valid; false must leave the count at zero,
        // true raises it to one.
        shower.onRewardArrived(false, 0, new Bundle());
        assertEquals("a skipped or unverified video", 0, rewards[0]);
        shower.onRewardArrived(true, 0, new Bundle());
        assertEquals(1, rewards[0]);
    }

    @Test
    public void homePolicyDialogWithoutConsentShowsTwoInterstitialsOnAgree() {
        AppFlow.backend().clearRequests();
        // Started directly, without the splash, MainActivity shows the policy dialog itself.
        MainActivity main = AppFlow.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Dialog policy = AppFlow.policyDialog();
        assertNotNull(policy);
        // Agreeing allows loading to start and shows both interstitial slots, each self-logged
        // with scene agree, while Main stays open.
        policy.findViewById(R.id.gremore_policy_agree).performClick();
        assertTrue(FkManager.canGotoStartLoading());
        assertTrue(selfLog("show_cp_2", "agree"));
        assertTrue(selfLog("show_cp_1", "agree"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void homePolicyDialogOpensThePrivacyPageAndDecliningClosesMain() {
        // Only makes sure the backend runs with the default data; nothing here checks logs, so
        // requests are not cleared.
        AppFlow.backend();
        MainActivity main = AppFlow.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The privacy link opens WebViewActivity with the configured privacy URL in its url extra,
        // and the dialog stays up for the decline below.
        AppFlow.policyDialog().findViewById(R.id.gremore_policy_privacy).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.getPrivacyUrl(), page.getStringExtra("url"));
        // Declining finishes Main and leaves loading disallowed.
        AppFlow.policyDialog().findViewById(R.id.gremore_policy_decline).performClick();
        assertTrue(main.isFinishing());
        assertFalse(FkManager.canGotoStartLoading());
    }

    @Test
    public void profileTabReportsItsIndexAndFeedbackScreenShowsAnInterstitialAndSendsTheFeedback() {
        MainActivity main = AppFlow.startToMain();
        server().clearRequests();
        // Selecting the profile tab must send a track_home_tab log whose value is 3.
        main.bottomNav.setSelectedItemId(R.id.tab_profile);
        AppFlow.idle();
        assertTrue(trackLog("track_home_tab", "3"));

        // The fragment container holds the current tab's fragment; the first row of its menu opens
        // the feedback screen.
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        profile.binding.profileMenu.getChildAt(0).performClick();
        FeedbackActivity feedback = AppFlow.next(main, FeedbackActivity.class);
        // The prefix show_cp_ accepts any interstitial slot logged with the FeedbackActivity
        // scene.
        assertTrue(selfLog("show_cp_", "FeedbackActivity"));
        feedback.contentInput.setText("广告太多");
        feedback.contactInput.setText("13800000000");
        feedback.submitButton.performClick();
        // The feedback is sent off the main thread, so the test polls until the backend holds a
        // feedback request.
        AppFlow.waitUntil(() -> !server().getRequests("/api/feedback").isEmpty());
        BackendServer.Request sent = server().getRequests("/api/feedback").get(0);
        // The body is form-encoded: the content percent-encoded as UTF-8, then the contact, then
        // further fields after the trailing ampersand.
        assertTrue(sent.body, sent.body.startsWith("content=%E5%B9%BF%E5%91%8A%E5%A4%AA%E5%A4%9A&contact=13800000000&"));
    }
}
