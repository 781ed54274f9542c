// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: the
// stand-in's ad loader (not an SDK class; the app sees it as TTAdNative). A load with a code id
// answers on the main thread with placeholder ads; a load with an empty code id, or before the
// SDK has started, answers with an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class AdNativeImpl implements TTAdNative {
    static final int ERROR_NOT_READY = 40000;
    static final int ERROR_EMPTY_CODE_ID = 40006;

    private final Context context;

    AdNativeImpl(Context context) {
        this.context = context;
    }

    /** Null when the slot may load, else the error to answer with. */
    private static CSJAdError check(AdSlot adSlot) {
        if (!TTAdSdk.isSdkReady()) {
            return new CSJAdError(ERROR_NOT_READY, "SDK not started");
        }
        if (adSlot == null || TextUtils.isEmpty(adSlot.getCodeId())) {
            return new CSJAdError(ERROR_EMPTY_CODE_ID, "code id is empty");
        }
        return null;
    }

    private static int count(AdSlot adSlot) {
        return Math.max(1, adSlot.getAdCount());
    }

    /**
     * The timeout is ignored, so a splash load here never fails for taking too long, unlike the
     * SDK, which reports a timeout error.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final CSJAdError error = check(adSlot);
        if (error != null) {
            Placeholder.post(() -> listener.onSplashLoadFail(error));
            return;
        }
        final CSJSplashAd ad = new CSJSplashAd(context, adSlot.getCodeId());
        Placeholder.post(() -> listener.onSplashLoadSuccess(ad));
        Placeholder.post(() -> listener.onSplashRenderSuccess(ad));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final CSJAdError error = check(adSlot);
        if (error != null) {
            Placeholder.post(() -> listener.onError(error.getCode(), error.getMsg()));
            return;
        }
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot.getCodeId());
        Placeholder.post(() -> listener.onFullScreenVideoAdLoad(ad));
        Placeholder.post(listener::onFullScreenVideoCached);
        Placeholder.post(() -> listener.onFullScreenVideoCached(ad));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        final CSJAdError error = check(adSlot);
        if (error != null) {
            Placeholder.post(() -> listener.onError(error.getCode(), error.getMsg()));
            return;
        }
        final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
        Placeholder.post(() -> listener.onRewardVideoAdLoad(ad));
        Placeholder.post(listener::onRewardVideoCached);
        Placeholder.post(() -> listener.onRewardVideoCached(ad));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        final CSJAdError error = check(adSlot);
        if (error != null) {
            Placeholder.post(() -> listener.onError(error.getCode(), error.getMsg()));
            return;
        }
        int width = adSlot.getImgAcceptedWidth() > 0 ? adSlot.getImgAcceptedWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = adSlot.getExpressViewAcceptedHeight() > 0 ? Placeholder.dp(context, adSlot.getExpressViewAcceptedHeight())
                : adSlot.getImgAcceptedHeight() > 0 ? adSlot.getImgAcceptedHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        final List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count(adSlot); i++) {
            View view = Placeholder.createView(context, width, height);
            ads.add(new TTFeedAd(view, adSlot.getCodeId()));
        }
        Placeholder.post(() -> listener.onFeedAdLoad(ads));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        final CSJAdError error = check(adSlot);
        if (error != null) {
            Placeholder.post(() -> listener.onError(error.getCode(), error.getMsg()));
            return;
        }
        int width = adSlot.getImgAcceptedWidth() > 0 ? adSlot.getImgAcceptedWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = adSlot.getImgAcceptedHeight() > 0 ? adSlot.getImgAcceptedHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < count(adSlot); i++) {
            View view = Placeholder.createView(context, width, height);
            ads.add(new TTNativeExpressAd(view, adSlot.getCodeId()));
        }
        Placeholder.post(() -> listener.onNativeExpressAdLoad(ads));
    }
}
