/*
 * Drives the app's launch through AppFlow across simulated process starts. The first run agrees to
 * the policy and ends on MainActivity with the home tab shown. A second run finds the agreement
 * kept and goes straight through without a dialog. Declining the policy finishes the splash
 * without starting anything. Every run begins with AppFlow.newProcess, and the second run's checks
 * rely on what the first run stored.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragments.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunAgreesToThePolicyAndEndsOnHomeThenASecondRunGoesStraightThrough() {
        AppFlow.newProcess();
        MainActivity main = AppFlow.startToMain();
        assertEquals(R.id.tab_home, main.bottomNav.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof HomeFragment);
        // The bottom navigation must hold exactly four items.
        assertEquals(4, main.bottomNav.getMenu().size());

        AppFlow.newProcess();
        // A fresh process still keeps the stored agreement, so the splash opens with no policy
        // dialog.
        SplashActivity second = AppFlow.launch();
        assertNull("the policy was agreed already", AppFlow.policyDialog());
        Intent next = AppFlow.runSplash(second);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The cancel that ends the splash animator is followed by its end: the splash moves on once.
        AppFlow.idleFor(10000);
        // runSplash has already taken the MainActivity intent, so any further start during the
        // long idle would show up here.
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(second.isFinishing());
    }

    @Test
    public void decliningThePolicyClosesTheApp() {
        AppFlow.newProcess();
        AppFlow.backend();
        SplashActivity splash = AppFlow.launch();
        Dialog policy = AppFlow.policyDialog();
        assertNotNull(policy);
        policy.findViewById(R.id.gremore_policy_decline).performClick();
        // The long idle lets any delayed close run before the finish is checked.
        AppFlow.idleFor(15000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
