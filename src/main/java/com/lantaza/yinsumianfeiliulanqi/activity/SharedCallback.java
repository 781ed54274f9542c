package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.IBinder;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.reyun.plugin.oaid.OAIDException;
import com.reyun.plugin.oaid.impl.CoolpadImpl;
import com.reyun.plugin.oaid.impl.OAIDService;
import com.reyun.plugin.oaid.impl.OppoExtImpl;
import com.reyun.plugin.oaid.impl.OppoImpl;
import com.reyun.solar.engine.core.DependencyProxyListener;
import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.identifier.ipv6.IPV6Manager;
import com.reyun.solar.engine.network.Request;
import com.reyun.solar.engine.network.RequestQueue;
import com.reyun.solar.engine.network.Response;
import com.reyun.solar.engine.setting.SettingManager;
import com.reyun.solar.engine.utils.SolarEngineTimer;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.base.BaseFragment;

import app.fragments.BookmarkFragment;
import app.fragments.DownloadsFragment;
import app.fragments.HomeFragment;
import app.fragments.ProfileFragment;

/**
 * Shared callback that forwards each interface call to a target chosen by {@code a}, passing
 * the captured object {@code b}.
 */
public final class SharedCallback implements CallbackToFutureAdapter.Resolver, Consumer, NavigationBarView.OnItemSelectedListener, OnCompleteListener, OAIDService.RemoteCaller, DependencyProxyListener, SolarEngineTimer.TimerListener, RequestQueue.RequestFilter, Response.Listener {

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer param1) {
        // Values 0, 1 and 2 pick explicit targets. Any other a reaches AudioSource.c, so a
        // mismatched a is not rejected; it fails on the cast instead.
        switch (this.a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.b, param1);
            case 1:
                return CameraRepository.a((CameraRepository) this.b, param1);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) this.b, param1);
            default:
                return AudioSource.c((AudioSource) this.b, param1);
        }
    }

    @Override
    public final String callRemoteInterface(IBinder param1) throws RemoteException, OAIDException {
        // Only 18 and 19 are explicit. Every other a treats b as OppoImpl.
        switch (this.a) {
            case 18:
                return CoolpadImpl.a((CoolpadImpl) this.b, param1);
            case 19:
                return OppoExtImpl.b((OppoExtImpl) this.b, param1);
            default:
                return OppoImpl.a((OppoImpl) this.b, param1);
        }
    }

    /**
     * The result is ignored. The captured ImageProxy is closed on every completion, which releases
     * the frame.
     */
    @Override
    public final void onComplete(Task param1) {
        ImageProxy exoTrackSelection = (ImageProxy) this.b;
        int initCodecProfileList = ScanActivity.DEFAULT_VALUE;
        exoTrackSelection.close();
    }

    @Override
    public final void onDependencyChange(ConcurrentHashMap param1) {
        SolarEngine.d((SolarEngine) this.b, param1);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem param1) {
        MainActivity exoTrackSelection = (MainActivity) this.b;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        int itemId = param1.getItemId();
        BaseFragment fragment;
        // Ids with no matching fragment change nothing and still return true, which keeps the item
        // shown as selected.
        if (itemId == 2131363218) {
            fragment = new HomeFragment();
        } else if (itemId == 2131363216) {
            fragment = new BookmarkFragment();
        } else if (itemId == 2131363217) {
            fragment = new DownloadsFragment();
        } else if (itemId == 2131363221) {
            fragment = new ProfileFragment();
        } else {
            fragment = null;
        }
        if (fragment != null) {
            // commitAllowingStateLoss lets the swap run even after the activity saved its state.
            // The replacement can then be lost if the activity is recreated.
            exoTrackSelection.getSupportFragmentManager().beginTransaction().replace(2131362126, fragment).commitAllowingStateLoss();
            // The tab is saved only once a fragment was chosen, so the stored id always matches
            // one of the four fragments above.
            AppDataManager.getInstance(exoTrackSelection).saveCurrentTab(itemId);
            // Position of the selected item in the tab id list; 0 when not listed.
            int tabIndex = 0;
            for (int i = 0; i < exoTrackSelection.tabItemIds.length; i++) {
                if (exoTrackSelection.tabItemIds[i] == itemId) {
                    tabIndex = i;
                    break;
                }
            }
            // tabIndex is the position in tabItemIds, not the menu id.
            StepProcessor.stepHomeChangeTab(exoTrackSelection, tabIndex);
            return true;
        }
        return true;
    }

    @Override
    public final void onResponse(Object param1, Request param2) {
        // The response must be a JSONObject; any other type fails the cast before SettingManager.a
        // runs.
        SettingManager view = (SettingManager) this.b;
        JSONObject exoTrackSelection = (JSONObject) param1;
        SettingManager.a(view, exoTrackSelection, param2);
    }

    @Override
    public final void onTimer(String param1) {
        IPV6Manager view = (IPV6Manager) this.b;
        IPV6Manager.a(view, param1);
    }

    /**
     * Picks the target in every multi-branch method. Each constructor call must pair a with an
     * object of the type that branch casts b to, or the call throws ClassCastException.
     */
    public final int a;

    public final Object b;

    public SharedCallback(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object param1) {
        CuesWithTiming cuesWithTiming = (CuesWithTiming) param1;
        // b is the list builder the cues are added to.
        switch (this.a) {
            default:
                ((ImmutableList.Builder) this.b).add(cuesWithTiming);
                break;
        }
    }

    @Override
    public final boolean apply(Request param1) {
        // b is passed uncast, and a is not consulted.
        return RequestQueue.a(this.b, param1);
    }

}
