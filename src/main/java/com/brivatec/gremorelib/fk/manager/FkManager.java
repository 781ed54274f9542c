/*
 * Holds process-wide risk state in static fields and chains two network requests: first the risk
 * config, then attribution queries, which start only when no config request is pending so the
 * handler can judge results against the config. Each init increments a generation counter that
 * every async callback captures and compares, so replies to an earlier launch are dropped. Query
 * replies go to AdjustResponseHandler, and retries come back as retryMessage on mainHandler. init
 * must run before triggerSingleQueryTask or queryAdjust, because startAdjustQuery reads
 * mainHandler.
 */
package com.brivatec.gremorelib.fk.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.fk.bean.RiskConfig;
import com.brivatec.gremorelib.net.ApiClient;
import com.brivatec.gremorelib.net.DataCallback;
import com.brivatec.gremorelib.outmanager.OutCommProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.oututils.DebugPrint;
import ad.show.FirstSplashSlot;

import app.exec.impl.SqlCleanup;
import app.runtime.AdjustResponseHandler;
import callback.ResponseCallback;
import service.BannerAdController;

/**
 * 风控：后端的风控配置（sRiskConfig）、归因查询（结果交给 AdjustResponseHandler）、审核模式、
 * 隐私政策同意状态，以及广告展示和流程打点日志的上报。
 */
public class FkManager {
    /**
     * The consent flag is kept in this preferences file so it survives restarts; only
     * setAgreePolicy writes to it, and it only writes true.
     */
    private static final String SP_NAME = "gremore_fk";
    private static final String KEY_AGREE_POLICY = "agree_policy";
    // 归因查询的次数上限，到达后不再查询
    private static final int MAX_ADJUST_QUERIES = 20;

    /**
     * What a message sent to mainHandler must carry to trigger another attribution query; init
     * removes any pending one.
     */
    public static final int retryMessage = 1001;
    public static Handler mainHandler;
    /**
     * Null until a config reply succeeds with non-null data; the isXxx helpers check it through
     * isGetRiskConfig before reading fields.
     */
    public static RiskConfig sRiskConfig;
    public static AdjustBean sCurrentAdjustBean;
    /**
     * Set when the query cap is reached; together with attributed it makes isFinalAdjust true and
     * stops further queries.
     */
    public static boolean adjustTaskCancelled = false;

    private static boolean agreePolicy = false;
    private static boolean attributed = false;
    private static boolean riskConfigLoading = false;
    /**
     * Prevents overlapping queries: set when a request is enqueued and cleared in either callback
     * of the same generation.
     */
    private static boolean adjustQuerying = false;
    /**
     * Counts the queries issued since init, compared against MAX_ADJUST_QUERIES.
     */
    private static int adjustQueryCount = 0;
    // 每次启动加一，上一次启动的请求结果不再生效
    private static int generation = 0;

    /**
     * 应用启动时调用：读取隐私政策同意状态，请求风控配置和归因。
     */
    public static void init(Context context) {
        // Incrementing first makes any request still in flight from an earlier init stale; its
        // callbacks compare their captured copy and return.
        generation++;
        sRiskConfig = null;
        sCurrentAdjustBean = null;
        adjustTaskCancelled = false;
        attributed = false;
        riskConfigLoading = false;
        adjustQuerying = false;
        adjustQueryCount = 0;
        // Removes a retry queued on the previous handler before that handler is replaced; it would
        // otherwise still call queryAdjust later.
        if (mainHandler != null) {
            mainHandler.removeMessages(retryMessage);
        }
        // Retries are handled on the main thread, the same thread that ApiClient's executor uses
        // for network callbacks.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == retryMessage) {
                    queryAdjust();
                }
            }
        };
        // Read after the reset, so canGotoStartLoading returns the stored choice from the first
        // call on.
        agreePolicy = sp(context).getBoolean(KEY_AGREE_POLICY, false);
        triggerSingleQueryTask();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 还没有风控配置时请求一次；归因还没有结果且没有在查询/等待重试时查询一次。
     * AdjustResponseHandler 按风控配置判断归因结果，所以风控配置请求结束（成功或失败）后才查询归因。
     */
    public static void triggerSingleQueryTask() {
        // With no application context, nothing is requested; stepInAppCreate sets the context
        // before it calls init.
        if (FirstSplashSlot.appContext == null) {
            return;
        }
        // A failed config request leaves sRiskConfig null, so a later trigger requests it again.
        if (sRiskConfig == null && !riskConfigLoading) {
            requestRiskConfig();
        }
        // Called even when a config request has just started; startAdjustQuery then sees
        // riskConfigLoading and waits for that request's callback to call it again.
        startAdjustQuery();
    }

    private static void startAdjustQuery() {
        // All four conditions must hold: no config request pending, attribution not final, no
        // query in flight, and no retry already queued. This keeps at most one query path alive at
        // a time.
        if (!riskConfigLoading && !isFinalAdjust() && !adjustQuerying && !mainHandler.hasMessages(retryMessage)) {
            queryAdjust();
        }
    }

    private static void requestRiskConfig() {
        final int gen = generation;
        // Set before enqueueing, so triggerSingleQueryTask and StepProcessor.stepLoadingCheck see
        // the request as pending right away.
        riskConfigLoading = true;
        ApiClient.get().getRiskConfig(StepProcessor.getGreMoreAppId(), StepProcessor.getChannel(), OutCommProcessor.getSsid())
                .enqueue(new DataCallback<RiskConfig>(new ResponseCallback() {
                    @Override
                    public void onSuccess(DataResponse response) {
                        if (gen != generation) return;
                        riskConfigLoading = false;
                        // A successful reply whose data is null still leaves sRiskConfig null, so
                        // isGetRiskConfig stays false and the next trigger requests again.
                        sRiskConfig = (RiskConfig) response.data;
                        if (sRiskConfig != null) {
                            DebugPrint.d("FkManager", "风控配置 reviewMode=" + sRiskConfig.reviewMode + ",adLevel=" + sRiskConfig.adLevel);
                        }
                        // The config reply has arrived, so the attribution query held back by
                        // riskConfigLoading can start now.
                        startAdjustQuery();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (gen != generation) return;
                        riskConfigLoading = false;
                        DebugPrint.d("FkManager", "风控配置获取失败:" + message);
                        // A failure also releases the attribution query, which then runs with no
                        // config present.
                        startAdjustQuery();
                    }
                }));
    }

    /**
     * 归因查询，结果交给 AdjustResponseHandler（未归因时由它经 mainHandler 重试）。
     */
    public static void queryAdjust() {
        // Each guard makes repeated triggers harmless: a missing context, a cancelled or finished
        // attribution, or a query in flight all return without counting.
        if (FirstSplashSlot.appContext == null || adjustTaskCancelled || attributed || adjustQuerying) {
            return;
        }
        // With 20 queries already made, this call sets adjustTaskCancelled instead of querying, so
        // isFinalAdjust becomes true and startAdjustQuery stops calling in.
        if (adjustQueryCount >= MAX_ADJUST_QUERIES) {
            adjustTaskCancelled = true;
            return;
        }
        final int gen = generation;
        adjustQueryCount++;
        adjustQuerying = true;
        // A new handler for each query, built before enqueueing and captured by both callbacks
        // below.
        final AdjustResponseHandler handler = new AdjustResponseHandler(true, 0);
        ApiClient.get().queryAdjust(StepProcessor.getGreMoreAppId(), StepProcessor.getChannel(), OutCommProcessor.getSsid())
                .enqueue(new DataCallback<AdjustBean>(new ResponseCallback() {
                    @Override
                    public void onSuccess(DataResponse response) {
                        // Replies from an older generation return without touching adjustQuerying,
                        // which init has already reset.
                        if (gen != generation) return;
                        // Cleared before the reply is handed over, so a follow-up query started
                        // from the handler is not rejected as still in flight.
                        adjustQuerying = false;
                        handler.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (gen != generation) return;
                        adjustQuerying = false;
                        handler.onFailure(message);
                    }
                }));
    }

    /**
     * 审核期：GateListener.expireTime（paramExpireTime）之前，或后端风控配置要求审核模式。
     */
    public static boolean isReviewMode() {
        // Until the expire time passes, review mode holds whatever the backend says; with the
        // default Long.MAX_VALUE it always holds.
        if (System.currentTimeMillis() < StepProcessor.getExpireTime()) {
            return true;
        }
        // After that, only a received config with reviewMode 1 keeps review mode; with no config,
        // the app is not in review.
        return isGetRiskConfig() && sRiskConfig.reviewMode == 1;
    }

    /**
     * 归因已结束：归因到了结果，或不再查询。
     */
    public static boolean isFinalAdjust() {
        // attributed changes only through setAttributed; adjustTaskCancelled is set inside
        // queryAdjust when the cap is reached.
        return attributed || adjustTaskCancelled;
    }

    public static boolean isNotAttributed() {
        // No bean at all, or a bean whose activation_type is null or empty, counts as not
        // attributed.
        return sCurrentAdjustBean == null || TextUtils.isEmpty(sCurrentAdjustBean.activation_type);
    }

    public static void setAttributed(boolean isAttributed) {
        attributed = isAttributed;
    }

    public static boolean isSingleSplash() {
        // This flag and the two below are false until a config arrives, and only the value 1 turns
        // them on.
        return isGetRiskConfig() && sRiskConfig.singleSplash == 1;
    }

    public static boolean isFkShowInt() {
        return isGetRiskConfig() && sRiskConfig.fkShowInt == 1;
    }

    public static boolean isSkipSplash() {
        return isGetRiskConfig() && sRiskConfig.skipSplash == 1;
    }

    /**
     * 同意隐私政策后才开始加载。
     */
    public static boolean canGotoStartLoading() {
        // Returns the flag loaded in init or set by setAgreePolicy; before init runs it is false.
        return agreePolicy;
    }

    public static void setAgreePolicy(Context context) {
        agreePolicy = true;
        // The in-memory flag is set before the asynchronous apply, so callers see consent at once.
        sp(context).edit().putBoolean(KEY_AGREE_POLICY, true).apply();
    }

    public static boolean isRiskConfigLoading() {
        return riskConfigLoading;
    }

    public static boolean isGetRiskConfig() {
        return sRiskConfig != null;
    }

    /**
     * 当前应用 id（GroMore app id）的配置，没有时为 null。
     */
    public static FkInfoConfig getCurConfigForId() {
        // Returns null when there is no config, no configs map, or no entry for the current app
        // id.
        if (!isGetRiskConfig() || sRiskConfig.configs == null) {
            return null;
        }
        return sRiskConfig.configs.get(StepProcessor.getGreMoreAppId());
    }

    /**
     * 广告展示日志。
     */
    public static void reportSelfLog(String eventName, String sceneName, String ecpm) {
        // Skipped silently without a context; otherwise the request is enqueued and the reply is
        // handed to BannerAdController with the event and scene.
        if (FirstSplashSlot.appContext == null) {
            return;
        }
        ApiClient.get().reportSelfLog(eventName, sceneName, ecpm, StepProcessor.getGreMoreAppId(), StepProcessor.getChannel(),
                OutCommProcessor.getSsid()).enqueue(new BannerAdController(8, eventName, sceneName));
    }

    /**
     * 流程打点日志。
     */
    public static void reportTrackLog(String eventName, String value) {
        if (FirstSplashSlot.appContext == null) {
            return;
        }
        // The reply goes to SqlCleanup along with the event name; the call returns as soon as the
        // request is enqueued.
        ApiClient.get().reportTrackLog(eventName, value, StepProcessor.getGreMoreAppId(), StepProcessor.getChannel(),
                OutCommProcessor.getSsid()).enqueue(new SqlCleanup(eventName, 1));
    }
}
