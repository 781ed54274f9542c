/*
 * Decides which full-screen interstitial to show, and in what order, across FirstInterstitialSlot,
 * SecondInterstitialSlot and, in fk mode, FullScreenAdState.showRisk. Two static fields are shared
 * by every entry point: intAdShowing blocks overlapping shows, and cpAdTurn picks which slot a
 * rotating call tries first. showSingleIntAd shows one ad and falls back to the other slot when
 * the first is not shown. showTwoIntAd chains a second ad after the first one ends. The overloads
 * that take an IShowListener mirror the plain ones but report every early exit to the caller as
 * onEndNextStep(false), and forward each impression.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;

import ad.show.FirstInterstitialSlot;
import ad.show.SecondInterstitialSlot;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.manager.FkManager;

import ads.FullScreenAdState;

public class OutIntAdProcessor {
    /**
     * Set true just before a show starts, and cleared by that show's end callback in the plain fk
     * and rotation paths. While it is true, the fk paths and the ads-off path of showSingleIntAd
     * return without showing anything.
     */
    public static boolean intAdShowing;
    /**
     * Holds 0 or 1. At 0, showSingleIntAd tries FirstInterstitialSlot first; at 1, it tries
     * SecondInterstitialSlot first. Each method that shows a slot rewrites this value before
     * showing it, so the next call starts with the other slot.
     */
    public static int cpAdTurn;//0或1，轮询时决定先展示哪个插屏

    /**
     * Shows SecondInterstitialSlot, logged as show_cp_2, and resets the turn to 0 so the next
     * rotating call starts with FirstInterstitialSlot. It is the fallback after
     * FirstInterstitialSlot ends, and it does not touch intAdShowing.
     */
    public static void showCpOne(Activity activity, String tag) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        cpAdTurn = 0;
        SecondInterstitialSlot.show(activity, new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_cp_2", tag, ecpm);
            }
        });
    }

    /**
     * Mirrors showCpOne the other way round: it shows FirstInterstitialSlot, logged as show_cp_1,
     * and sets the turn to 1 so the next rotating call starts with SecondInterstitialSlot.
     */
    public static void showCpTwo(Activity activity, String tag) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        cpAdTurn = 1;
        FirstInterstitialSlot.show(activity, new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_cp_1", tag, ecpm);
            }
        });
    }

    /**
     * Shows one interstitial. In fk mode that is a risk ad, limited to one every 10 seconds;
     * otherwise the two slots are tried in rotation, and the other slot is used when the chosen
     * one is not shown.
     */
    public static void showSingleIntAd(final Activity activity, final String tag) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        //fk trigger
        FkManager.triggerSingleQueryTask();

        //审核模式判断
        if (!AdManager.isHasAdOpen()) {
            if (FkManager.isReviewMode()) {
                return;
            }
            if (!FkManager.isFkShowInt()) {
                return;
            }
            if(intAdShowing){
                return;
            }
        }
        //init判断
        if (!AdManager.checkInitSdk()) {
            return;
        }

        final IShowListener realListener = new IShowListener() {
            @Override
            public void onAdShow(String ecpm) {
                FkManager.reportSelfLog("show_cp_1", tag, ecpm);
            }
        };

        if (AdManager.isFkAdOpen()) {
            if(intAdShowing){
                return;
            }
            final long curTime = System.currentTimeMillis();
            long lastClickTime = StepProcessor.getLastShowRiskTime();
            // Throttles risk ads. If the last one was recorded 4000 ms ago, 4000 < 10000 and the
            // call returns. If it was 12000 ms ago, the current time is recorded before showing,
            // so even a show that later fails blocks the next 10 seconds.
            if (curTime - lastClickTime < 10 * 1000L) {
                //频繁点击
                return;
            } else {
                StepProcessor.setLastShowRiskTime();
            }
            intAdShowing = true;
            // The flag is raised before this check. The show's end callback is the only place that
            // lowers it again.
            if (!activity.isDestroyed()) {
                FullScreenAdState.showRisk(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        intAdShowing = false;
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog("show_cp_risk", tag, ecpm);
                    }
                });
            }
        } else {
            //cp广告轮询
            intAdShowing = true;
            // Worked example with the turn at 0: it becomes 1 and FirstInterstitialSlot is shown.
            // If that slot is not shown, showCpOne shows SecondInterstitialSlot and sets the turn
            // back to 0, so the next call again starts with FirstInterstitialSlot. If the slot is
            // shown, the turn stays 1 and the next call starts with SecondInterstitialSlot.
            if (cpAdTurn == 0) {
                //show one first
                cpAdTurn = 1;
                FirstInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        intAdShowing = false;
                        if (!shown) {
                            showCpOne(activity,tag);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        // Forwards to realListener, which logs show_cp_1 with the same tag.
                        realListener.onAdShow(ecpm);
                    }
                });
            } else {
                //show two first
                cpAdTurn = 0;
                SecondInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        intAdShowing = false;
                        if (!shown) {
                            showCpTwo(activity,tag);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog("show_cp_2", tag, ecpm);
                    }
                });
            }
        }
    }


    /**
     * Shows up to two interstitials back to back. Unlike showSingleIntAd, it returns at once while
     * ads are off, with no review or fk-show checks. Outside fk mode it neither reads nor sets
     * intAdShowing.
     */
    public static void showTwoIntAd(final Activity activity, final String tag) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        //fk trigger
        FkManager.triggerSingleQueryTask();

        if (!AdManager.isHasAdOpen()) {
            return;
        }
        //init判断
        if (!AdManager.checkInitSdk()) {
            return;
        }
        if (AdManager.isFkAdOpen()) {
            if (intAdShowing) {
                return;
            }
            final long curTime = System.currentTimeMillis();
            long lastClickTime = StepProcessor.getLastShowRiskTime();
            // Uses the same stored timestamp as every other risk path here and in
            // OutNativeProcessor, so any risk ad shown in the last 10 seconds blocks this one too.
            if (curTime - lastClickTime < 10 * 1000L) {
                //频繁点击
                return;
            } else {
                StepProcessor.setLastShowRiskTime();
            }
            intAdShowing = true;
            if (!activity.isDestroyed()) {
                FullScreenAdState.showRisk(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        intAdShowing = false;
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog("show_cp_risk", tag, ecpm);
                    }
                });
            }
        } else {
            //cp不轮询，有什么展示什么
            if (FirstInterstitialSlot.isReady()) {
                // Set to 1 here, then reset to 0 by showCpOne when it runs from the end callback.
                cpAdTurn = 1;
                FirstInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        // Runs on every end, so a second ad is always attempted after the first
                        // one finishes or fails.
                        showCpOne(activity,tag);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog("show_cp_1", tag, ecpm);
                    }
                });
            } else {
                SecondInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        showCpTwo(activity,tag);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        FkManager.reportSelfLog("show_cp_2", tag, ecpm);
                    }
                });
            }
        }
    }

    /**
     * Does the same as showCpOne(activity, tag), and also relays the end result and the impression
     * to listener when it is non-null. Returns without calling listener if the activity is null or
     * destroyed.
     */
    public static void showCpOne(Activity activity, String tag, IShowListener listener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        cpAdTurn = 0;
        SecondInterstitialSlot.show(activity, new IShowListener() {
            @Override
            public void onEndNextStep(boolean shown) {
                if (listener != null) {
                    listener.onEndNextStep(shown);
                }
            }

            @Override
            public void onAdShow(String ecpm) {
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                FkManager.reportSelfLog("show_cp_2", tag, ecpm);
            }
        });
    }

    /**
     * Does the same as showCpTwo(activity, tag), with the same forwarding to listener. On a null
     * or destroyed activity it returns silently and listener is not told.
     */
    public static void showCpTwo(Activity activity, String tag, IShowListener listener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        cpAdTurn = 1;
        FirstInterstitialSlot.show(activity, new IShowListener() {
            @Override
            public void onEndNextStep(boolean shown) {
                if (listener != null) {
                    listener.onEndNextStep(shown);
                }
            }

            @Override
            public void onAdShow(String ecpm) {
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                FkManager.reportSelfLog("show_cp_1", tag, ecpm);
            }
        });
    }

    /**
     * Follows the same decisions as showSingleIntAd(activity, tag), except that every gate that
     * refuses calls callback.onEndNextStep(false), so the caller can continue its own flow. The
     * only exception is a null or destroyed activity, which returns without a callback. In this
     * overload, no end callback lowers intAdShowing.
     */
    public static void showSingleIntAd(final Activity activity, final String tag, final IShowListener callback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        //fk trigger
        FkManager.triggerSingleQueryTask();

        if (!AdManager.isHasAdOpen()) {
            if (FkManager.isReviewMode()) {
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            }
            if (!FkManager.isFkShowInt()) {
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            }
            if (intAdShowing) {
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            }
        }
        //init判断
        if (!AdManager.checkInitSdk()) {
            if (callback != null) {
                callback.onEndNextStep(false);
            }
            return;
        }

        if (AdManager.isFkAdOpen()) {
            if (intAdShowing) {
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            }
            final long curTime = System.currentTimeMillis();
            long lastClickTime = StepProcessor.getLastShowRiskTime();
            if (curTime - lastClickTime < 10 * 1000L) {
                //频繁点击
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            } else {
                StepProcessor.setLastShowRiskTime();
            }
            intAdShowing = true;
            if (!activity.isDestroyed()) {
                FullScreenAdState.showRisk(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (callback != null) {
                            callback.onEndNextStep(shown);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_risk", tag, ecpm);
                    }
                });
            }
        } else {
            //cp广告轮询
            if (cpAdTurn == 0) {
                //show one first
                cpAdTurn = 1;
                FirstInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (!shown) {
                            showCpOne(activity, tag, callback);
                        } else if (callback != null) {
                            callback.onEndNextStep(shown);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_1", tag, ecpm);
                    }
                });
            } else {
                //show two first
                cpAdTurn = 0;
                SecondInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (!shown) {
                            showCpTwo(activity, tag, callback);
                        } else if (callback != null) {
                            callback.onEndNextStep(shown);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_2", tag, ecpm);
                    }
                });
            }
        }
    }

    /**
     * Callback version of showTwoIntAd. callback receives onAdShow for each impression, up to two.
     * It receives onEndNextStep only once, from the chained second show, carrying that show's
     * result.
     */
    public static void showTwoIntAd(final Activity activity, final String tag, final IShowListener callback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        //fk trigger
        FkManager.triggerSingleQueryTask();

        if (!AdManager.isHasAdOpen()) {
            if (callback != null) {
                callback.onEndNextStep(false);
            }
            return;
        }
        //init判断
        if (!AdManager.checkInitSdk()) {
            if (callback != null) {
                callback.onEndNextStep(false);
            }
            return;
        }
        if (AdManager.isFkAdOpen()) {
            if (intAdShowing) {
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            }
            final long curTime = System.currentTimeMillis();
            long lastClickTime = StepProcessor.getLastShowRiskTime();
            if (curTime - lastClickTime < 10 * 1000L) {
                //频繁点击
                if (callback != null) {
                    callback.onEndNextStep(false);
                }
                return;
            } else {
                StepProcessor.setLastShowRiskTime();
            }
            intAdShowing = true;
            if (!activity.isDestroyed()) {
                FullScreenAdState.showRisk(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        if (callback != null) {
                            callback.onEndNextStep(shown);
                        }
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_risk", tag, ecpm);
                    }
                });
            }
        } else {
            //cp不轮询，有什么展示什么
            if (FirstInterstitialSlot.isReady()) {
                cpAdTurn = 1;
                FirstInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        // The first show's result is dropped here. The end result callback
                        // receives comes only from showCpOne.
                        showCpOne(activity, tag, callback);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_1", tag, ecpm);
                    }
                });
            } else {
                SecondInterstitialSlot.show(activity, new IShowListener() {
                    @Override
                    public void onEndNextStep(boolean shown) {
                        showCpTwo(activity, tag, callback);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        if (callback != null) {
                            callback.onAdShow(ecpm);
                        }
                        FkManager.reportSelfLog("show_cp_2", tag, ecpm);
                    }
                });
            }
        }
    }
}
