/*
 * Packs many small, unrelated jobs into one Runnable class: kind picks the job, and target is the
 * object it acts on, cast to the type that job expects. The jobs include sending a win notice,
 * reloading a web view, refreshing player progress, running a wrapped task with its errors logged,
 * queueing a view-holder task, resetting zoom, rendering or releasing ad loaders, resuming a
 * download and flushing identifier counters. A target of the wrong type for its kind fails with
 * ClassCastException at the cast. Kinds 2 and 3 have no case, so they fall to the default flush
 * job, as does any other unmatched value.
 */
package app.task;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.media3.common.Player;

import com.lorradex.mx.Downloader;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import app.exec.impl.ExecutorImpl;
import app.view.UiThreadClickListener;
import com.lantaza.yinsumianfeiliulanqi.activity.AudioPlayerActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.VideoPlayerActivity;
import com.google.android.gms.internal.mlkit_vision_barcode.ZoomReason;
import com.google.android.gms.internal.mlkit_vision_barcode.AutoZoom;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import ad.banner.AdLoaderFive;
import ad.banner.AdLoaderFour;
import ad.banner.AdLoaderOne;
import ad.banner.AdLoaderThree;
import ad.banner.AdLoaderTwo;
import ad.banner.DrawAdLoader;
import ad.banner.FullVideoAdLoader;
import ad.banner.InterstitialAdLoader;
import identifier.IdentifierCollector;
import download.DownloadHolder;
import state.ViewHolderState;
import store.CacheStore;

import java.util.concurrent.Future;

/**
 * Both fields are final, and the player-progress kinds repost this same instance, so one object
 * drives the whole polling loop.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * The target is untyped so that one class can carry any job's subject; each case casts it, so
     * kind and target must be chosen together.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WinBidHolder winBidHolder = (WinBidHolder) this.target;
                // If getCpm returns a fraction, the int cast drops it toward zero: 12.9 is sent as
                // 12.
                winBidHolder.notifier.sendWinNotification((int) winBidHolder.getCpm());
                return;
            case 1:
                UiThreadClickListener uiThreadClickListener = (UiThreadClickListener) this.target;
                // INVISIBLE, so the view keeps its layout space while the reload runs.
                uiThreadClickListener.view.setVisibility(View.INVISIBLE);
                uiThreadClickListener.activity.webView.reload();
                return;
            case 4:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                Player player = audioPlayerActivity.player;
                // Polling goes on only while the player exists and is playing; once playback
                // pauses or ends, this run returns without reposting, so something must post it
                // again to resume updates.
                if (player != null && player.isPlaying()) {
                    long currentPosition = audioPlayerActivity.player.getCurrentPosition();
                    long duration = audioPlayerActivity.player.getDuration();
                    // A duration of zero or less skips the UI update but still reposts, so the bar
                    // fills in on a later tick once a positive length is reported.
                    if (duration > 0) {
                        // Values are in milliseconds: a 3-minute track sets max to 180000, and at
                        // 1:30 the progress is 90000.
                        audioPlayerActivity.progressBar.setMax((int) duration);
                        audioPlayerActivity.progressBar.setProgress((int) currentPosition);
                        audioPlayerActivity.currentTimeText.setText(com.lantaza.yinsumianfeiliulanqi.activity.PlayerTime.text(currentPosition));
                        audioPlayerActivity.durationText.setText(com.lantaza.yinsumianfeiliulanqi.activity.PlayerTime.text(duration));
                    }
                    // Reposts itself every 300 ms on the activity's handler, which gives about
                    // three updates per second.
                    audioPlayerActivity.handler.postDelayed(this, 300L);
                    return;
                }
                return;
            case 5:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                Player player2 = videoPlayerActivity.player;
                // Same loop as kind 4, for the video screen and its seek bar.
                if (player2 != null && player2.isPlaying()) {
                    long currentPosition2 = videoPlayerActivity.player.getCurrentPosition();
                    long duration2 = videoPlayerActivity.player.getDuration();
                    if (duration2 > 0) {
                        videoPlayerActivity.progressSeekBar.setMax((int) duration2);
                        videoPlayerActivity.progressSeekBar.setProgress((int) currentPosition2);
                        videoPlayerActivity.currentTimeText.setText(com.lantaza.yinsumianfeiliulanqi.activity.PlayerTime.text(currentPosition2));
                        videoPlayerActivity.durationText.setText(com.lantaza.yinsumianfeiliulanqi.activity.PlayerTime.text(duration2));
                    }
                    videoPlayerActivity.handler.postDelayed(this, 300L);
                    return;
                }
                return;
            case 6:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                    return;
                }
            case 7:
                ViewHolderState viewHolderState = (ViewHolderState) this.target;
                ((ExecutorImpl) viewHolderState.executor).submit(new ViewHolderTask(29, viewHolderState));
                return;
            case 8:
                AutoZoom zoomController = (AutoZoom) this.target;
                // All checks run under the lock. The zoom resets to 1 only when the state is 2, b is
                // false, the future is live, the ratio is above 1.0 and the reset delay has passed.
                synchronized (zoomController.lock) {
                    if (zoomController.state == 2 && !zoomController.b.get()) {
                        Future future = zoomController.future;
                        if (future != null && !future.isCancelled()) {
                            if (zoomController.zoomRatio > 1.0f) {
                                if (zoomController.sinceZoomSet() >= zoomController.settings.resetAfterMillis) {
                                    AutoZoom.logger.d("AutoZoom", "Reset zoom = 1");
                                    // The ratio goes back to 1.0 with the auto-reset reason and a
                                    // null third argument; each failed check above just returns
                                    // and leaves the zoom unchanged.
                                    zoomController.setZoom(1.0f, ZoomReason.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 9:
                DrawAdLoader drawAdLoader = (DrawAdLoader) this.target;
                // Needs both a draw provider and a context; contextRef.get() can yield null, and
                // then nothing is rendered and no success is reported.
                if (drawAdLoader.drawProvider != null) {
                    Context context = (Context) drawAdLoader.contextRef.get();
                    if (context != null) {
                        drawAdLoader.drawView = drawAdLoader.drawProvider.getDrawView(context);
                        // Success is reported with the adView's current width and height in
                        // pixels, so a view not yet laid out reports 0 by 0.
                        drawAdLoader.notifyRenderSuccess(drawAdLoader.adView.getWidth(), drawAdLoader.adView.getHeight());
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((AdLoaderOne) this.target).release();
                return;
            case 11:
                ((AdLoaderTwo) this.target).release();
                return;
            case 12:
                ((AdLoaderThree) this.target).release();
                return;
            case 13:
                FullVideoAdLoader fullVideoAdLoader = (FullVideoAdLoader) this.target;
                // getClass is called only for its null check: a null target throws
                // NullPointerException here, before anything is logged.
                fullVideoAdLoader.getClass();
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoAdLoader.fullVideoAd;
                if (ksFullScreenVideoAd != null) {
                    // The interaction listener is cleared before the reference is dropped, so the
                    // ad keeps no listener set by this loader; a second run finds null and does
                    // nothing.
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoAdLoader.fullVideoAd = null;
                    return;
                }
                return;
            case 14:
                ((AdLoaderFour) this.target).release();
                return;
            case 15:
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialAdLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    // Same teardown as kind 13, for the interstitial ad and without the log line.
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialAdLoader.interstitialAd = null;
                    return;
                }
                return;
            case 16:
                ((AdLoaderFive) this.target).release();
                return;
            case 17:
                DownloadHolder downloadHolder = (DownloadHolder) this.target;
                // Gets the downloader singleton for the holder's context and resumes the task by
                // its id.
                Downloader.getInstance(downloadHolder.context).resume(downloadHolder.task.getId());
                return;
            default:
                // Writes the pending identifier counters to the provider, then resets them.
                if (IdentifierCollector.oaidA + IdentifierCollector.oaidB + IdentifierCollector.oaidC + IdentifierCollector.oaidD + IdentifierCollector.vaidA + IdentifierCollector.vaidB + IdentifierCollector.vaidC + IdentifierCollector.vaidD + IdentifierCollector.aaidA + IdentifierCollector.aaidB + IdentifierCollector.aaidC + IdentifierCollector.aaidD > 0) {
                    IdentifierCollector identifierCollector = (IdentifierCollector) this.target;
                    ContentValues contentValues = new ContentValues();
                    // Each column value is computed from its own four counters, so the single row
                    // carries oaid, vaid and aaid together.
                    contentValues.put("oaid", IdentifierCollector.computeId(identifierCollector, IdentifierCollector.oaidA, IdentifierCollector.oaidB, IdentifierCollector.oaidC, IdentifierCollector.oaidD));
                    contentValues.put("vaid", IdentifierCollector.computeId(identifierCollector, IdentifierCollector.vaidA, IdentifierCollector.vaidB, IdentifierCollector.vaidC, IdentifierCollector.vaidD));
                    contentValues.put("aaid", IdentifierCollector.computeId(identifierCollector, IdentifierCollector.aaidA, IdentifierCollector.aaidB, IdentifierCollector.aaidC, IdentifierCollector.aaidD));
                    ContentValues[] contentValuesArr = {contentValues};
                    CacheStore cacheStore = IdentifierCollector.store;
                    // getClass again serves only as a null check on the shared store before it is
                    // used.
                    cacheStore.getClass();
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (parse != null) {
                        try {
                            // bulkInsert returns the count of rows inserted, which is only logged;
                            // any Exception from the resolver is logged under a fixed message and
                            // not rethrown.
                            Log.d("VMS_SDK_DB", "insert:" + cacheStore.context.getContentResolver().bulkInsert(parse, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters are reset even when the insert threw, so counts from a failed
                    // flush are dropped rather than kept for the next run.
                    IdentifierCollector.oaidA = 0;
                    IdentifierCollector.oaidB = 0;
                    IdentifierCollector.oaidC = 0;
                    IdentifierCollector.oaidD = 0;
                    IdentifierCollector.vaidA = 0;
                    IdentifierCollector.vaidB = 0;
                    IdentifierCollector.vaidC = 0;
                    IdentifierCollector.vaidD = 0;
                    IdentifierCollector.aaidA = 0;
                    IdentifierCollector.aaidB = 0;
                    IdentifierCollector.aaidC = 0;
                    IdentifierCollector.aaidD = 0;
                    return;
                }
                return;
        }
    }
}
