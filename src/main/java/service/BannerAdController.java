/*
 * One class serving several unrelated roles, picked by constructor: an entry list printed by
 * toString (kind 0), a per-version availability code cache (kind 1), a sender of a one-way remote
 * call, a listener for express ad events, and a Retrofit callback that logs outcomes. The untyped
 * holder and delegate fields are cast to whatever each role expects. A method therefore works only
 * on an instance built for that role: addEntry needs the list, getAvailabilityCode the
 * SparseIntArray and checker, onAdShow a show listener and ad, onResponse two strings.
 */
package service;

import android.content.Context;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.android.gms.internal.mlkit_common.PendingWork;
import com.brivatec.gremorelib.outmanager.SplashLoadListener;
import com.brivatec.gremorelib.outmanager.RiskSplashLoadListener;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.oututils.DebugPrint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerAdController implements api.RemoteCall, Callback, TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Read only by toString, where 0 gives the entry listing and any other value the default
     * Object string.
     */
    public final int kind;
    public Object holder;
    public Object delegate;

    /**
     * Role marker 9; holder and delegate stay null until assigned.
     */
    public BannerAdController() {
        this.kind = 9;
    }

    /**
     * Factory building a kind 4 instance around fresh ComponentOptions.
     */
    public static BannerAdController create() {
        return new BannerAdController(new options.ComponentOptions());
    }

    /**
     * General form for roles that supply their own holder and delegate, such as the listener and
     * ad read by onAdShow or the event and scene names read by onResponse.
     */
    public BannerAdController(int kind, Object holder, Object delegate) {
        this.kind = kind;
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Kind 0: rejects a null request and starts an empty entry list; the request's simple class
     * name heads the toString output.
     */
    public BannerAdController(Object request) {
        this.kind = 0;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(request);
        this.delegate = request;
        this.holder = new ArrayList();
    }

    /**
     * Kind 1: an empty version-to-code cache backed by the shared availability provider; the code
     * argument is not read.
     */
    public BannerAdController(int code) {
        common.AvailabilityProvider availability = common.AvailabilityProvider.INSTANCE;
        this.kind = 1;
        this.holder = new SparseIntArray();
        this.delegate = availability;
    }

    /**
     * Kind 4: holds the given options with a new PendingWork delegate and calls
     * SplashLoadListener.i() on each construction.
     */
    public BannerAdController(options.ComponentOptions action) {
        this.kind = 4;
        this.delegate = new PendingWork();
        this.holder = action;
        SplashLoadListener.i();
    }

    /**
     * Kind 5: holds the given vision component with a new PendingWork delegate and calls
     * RiskSplashLoadListener.i() on each construction.
     */
    public BannerAdController(com.google.android.gms.internal.mlkit_vision_common.VisionComponent controller) {
        this.kind = 5;
        this.delegate = new PendingWork();
        this.holder = controller;
        RiskSplashLoadListener.i();
    }

    /**
     * True whenever delegate holds a Boolean, whether true or false; a delegate of another type
     * makes the cast throw ClassCastException.
     */
    public final boolean isReady() {
        return ((Boolean) this.delegate) != null;
    }

    /**
     * Appends key=value, so value 3 under key count adds count=3; a null value prints as null.
     */
    public final void addEntry(Object value, String key) {
        ((List) this.holder).add(key + "=" + value);
    }

    public final int getAvailabilityCode(Context context, gmsapi.ServiceClient client) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        // -1 marks a cache miss, since SparseIntArray returns the given default for an absent key.
        int result = ((SparseIntArray) this.holder).get(minVersion, -1);
        if (result == -1) {
            result = 0;
            int i = 0;
            // 0 is reused when a newer version is already known to be available
            while (true) {
                if (i >= ((SparseIntArray) this.holder).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.holder).keyAt(i);
                if (keyAt > minVersion && ((SparseIntArray) this.holder).get(keyAt) == 0) {
                    break;
                }
                i++;
            }
            // No higher version has code 0, so the checker decides; the result, zero or the
            // checker's, is stored under minVersion, and later calls hit the cache unless it was
            // -1.
            if (result == -1) {
                result = ((common.AvailabilityChecker) this.delegate).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) this.holder).put(minVersion, result);
        }
        return result;
    }

    public final String toString() {
        switch (this.kind) {
            // Kind 0 output looks like Request{a=1, b=2}: the delegate's simple class name, then
            // the entries joined by comma and space; no entries gives Request{}.
            case 0: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.delegate.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.holder).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.holder).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final void accept(gmsapi.ServiceClient client, Object request) {
        // Apart from this call, delegate is not used here.
        util.CopyHelpers.ignore(this.delegate);
        remote.RemoteClient typedClient = (remote.RemoteClient) client;
        results.ResultSource loadRequest = (results.ResultSource) request;
        // Sends one-way transaction 6 to the client's remote service, carrying a ResultCallback
        // that wraps the request.
        remote.ResultCallback callback = new remote.ResultCallback(loadRequest);
        remote.RemoteService service = (remote.RemoteService) typedClient.getService();
        Parcel parcel = Parcel.obtain();
        // The interface token goes first, followed by the callback and then a null interface, in
        // that order.
        parcel.writeInterfaceToken(service.descriptor);
        binder.ParcelCodec.writeStrongInterface(parcel, callback);
        binder.ParcelCodec.writeStrongInterface(parcel, null);
        service.transactOneway(parcel, 6);
    }

    // for TTNativeExpressAd.ExpressAdInteractionListener
    @Override
    public void onAdClicked(View view, int type) {
        DebugPrint.d("BannerShower", "onAdClicked ");
    }

    @Override
    public void onAdShow(View view, int type) {
        DebugPrint.d("BannerShower", "onAdShow ");
        // holder is the show listener and delegate the express ad; a null listener skips reporting
        // entirely.
        IShowListener listener = (IShowListener) this.holder;
        if (listener != null) {
            String ecpm = "";
            TTNativeExpressAd ad = (TTNativeExpressAd) this.delegate;
            if (ad != null) {
                MediationBaseManager manager = ad.getMediationManager();
                if (manager != null && manager.getShowEcpm() != null) {
                    ecpm = manager.getShowEcpm().getEcpm();
                }
            }
            // The listener gets an empty string when the ad, its mediation manager or its show
            // eCPM info is missing.
            listener.onAdShow(ecpm);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        DebugPrint.d("BannerShower", "onRenderFail ");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        DebugPrint.d("BannerShower", "onRenderSuccess ");
    }

    // for Callback
    @Override
    public void onFailure(Call call, Throwable t) {
        // Logs only the cause and message of the failure under the reportSelfLog tag.
        DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // holder and delegate carry the event and scene names; the response itself is not read.
        String eventName = (String) this.holder;
        String sceneName = (String) this.delegate;
        DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName + ",sceneName:" + sceneName);
    }
}
