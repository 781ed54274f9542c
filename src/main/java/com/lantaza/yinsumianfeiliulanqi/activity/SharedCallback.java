/*
 * Implements many unrelated callback interfaces in one class. Each method casts the captured
 * target to the type its caller expects and forwards it, usually to a static helper on that type.
 * kind matters only in attachCompleter and callRemoteInterface, where it picks among several
 * target types; the other methods cast target to one fixed type. onNavigationItemSelected switches
 * MainActivity's bottom tabs by replacing the fragment container, saving the tab and reporting its
 * position. onComplete closes a camera frame.
 */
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

import com.lantaza.yinsumianfeiliulanqi.R;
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
 * Shared callback that forwards each interface call to a target chosen by {@code kind}, passing
 * the captured object {@code target}.
 */
public final class SharedCallback implements CallbackToFutureAdapter.Resolver, Consumer, NavigationBarView.OnItemSelectedListener, OnCompleteListener, OAIDService.RemoteCaller, DependencyProxyListener, SolarEngineTimer.TimerListener, RequestQueue.RequestFilter, Response.Listener {

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Values 0, 1 and 2 pick explicit targets. Any other kind reaches AudioSource.c, so a
        // mismatched kind is not rejected; it fails on the cast instead.
        switch (this.kind) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.target, completer);
            case 1:
                return CameraRepository.a((CameraRepository) this.target, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) this.target, completer);
            default:
                return AudioSource.c((AudioSource) this.target, completer);
        }
    }

    @Override
    public final String callRemoteInterface(IBinder binder) throws RemoteException, OAIDException {
        // Only 18 and 19 are explicit. Every other kind treats target as OppoImpl.
        switch (this.kind) {
            case 18:
                return CoolpadImpl.a((CoolpadImpl) this.target, binder);
            case 19:
                return OppoExtImpl.b((OppoExtImpl) this.target, binder);
            default:
                return OppoImpl.a((OppoImpl) this.target, binder);
        }
    }

    /**
     * The result is ignored. The captured ImageProxy is closed on every completion, which releases
     * the frame.
     */
    @Override
    public final void onComplete(Task task) {
        // An ImageAnalysis analyzer gets no further frames until the current proxy is closed, so
        // this runs on success and failure alike.
        ImageProxy imageProxy = (ImageProxy) this.target;
        imageProxy.close();
    }

    @Override
    public final void onDependencyChange(ConcurrentHashMap dependencies) {
        SolarEngine.d((SolarEngine) this.target, dependencies);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // target must be the MainActivity that owns the bottom bar and its tabItemIds.
        MainActivity activity = (MainActivity) this.target;
        int itemId = item.getItemId();
        BaseFragment fragment;
        // Ids with no matching fragment change nothing and still return true, which keeps the item
        // shown as selected.
        if (itemId == R.id.tab_home) {
            // A new fragment instance is made on every selection, so re-selecting a tab starts it
            // from a fresh state.
            fragment = new HomeFragment();
        } else if (itemId == R.id.tab_bookmarks) {
            fragment = new BookmarkFragment();
        } else if (itemId == R.id.tab_downloads) {
            fragment = new DownloadsFragment();
        } else if (itemId == R.id.tab_profile) {
            fragment = new ProfileFragment();
        } else {
            fragment = null;
        }
        if (fragment != null) {
            // commitAllowingStateLoss lets the swap run even after the activity saved its state.
            // The replacement can then be lost if the activity is recreated.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            // The tab is saved only once a fragment was chosen, so the stored id always matches
            // one of the four fragments above.
            AppDataManager.getInstance(activity).saveCurrentTab(itemId);
            // Position of the selected item in the tab id list; 0 when not listed.
            int tabIndex = 0;
            // If tabItemIds held home, bookmarks, downloads and profile in that order and
            // downloads were picked, the loop would stop at i = 2 and report 2.
            for (int i = 0; i < activity.tabItemIds.length; i++) {
                if (activity.tabItemIds[i] == itemId) {
                    tabIndex = i;
                    break;
                }
            }
            // tabIndex is the position in tabItemIds, not the menu id.
            StepProcessor.stepHomeChangeTab(activity, tabIndex);
            return true;
        }
        return true;
    }

    @Override
    public final void onResponse(Object response, Request request) {
        // The response must be a JSONObject; any other type fails the cast before SettingManager.a
        // runs.
        SettingManager manager = (SettingManager) this.target;
        JSONObject json = (JSONObject) response;
        SettingManager.a(manager, json, request);
    }

    @Override
    public final void onTimer(String name) {
        IPV6Manager manager = (IPV6Manager) this.target;
        IPV6Manager.a(manager, name);
    }

    /**
     * Picks the target in every multi-branch method. Each constructor call must pair kind with an
     * object of the type that branch casts target to, or the call throws ClassCastException.
     */
    public final int kind;

    /**
     * Captured at construction; each method casts it to its own expected type.
     */
    public final Object target;

    public SharedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object cues) {
        // A value that is not a CuesWithTiming fails this cast before the switch is reached.
        CuesWithTiming cuesWithTiming = (CuesWithTiming) cues;
        // target is the list builder the cues are added to.
        switch (this.kind) {
            default:
                ((ImmutableList.Builder) this.target).add(cuesWithTiming);
                break;
        }
    }

    @Override
    public final boolean apply(Request request) {
        // target is passed uncast, and kind is not consulted.
        return RequestQueue.a(this.target, request);
    }

}
