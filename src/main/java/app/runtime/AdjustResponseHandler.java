/*
 * Handles the reply of a backend attribution request. Failure and unattributed replies mark the
 * state as not attributed and, while the handler is enabled and the shared cancel flag is clear,
 * queue a retry message on FkManager's main handler after 800 ms. A successful reply is stored in
 * FkManager.sCurrentAdjustBean, and its bm count is checked against the risk-config limit before
 * the attribution check. All state lives in static FkManager fields, so a cancel flag set here
 * also stops later retries.
 */
package app.runtime;

import android.text.TextUtils;

import callback.ResponseCallback;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.oututils.DebugPrint;

public final class AdjustResponseHandler implements ResponseCallback {
    public final boolean enabled;

    @Override
    public final void onFailure(String message) {
        DebugPrint.d("AdjustProcess", "后端归因接口返回失败:" + message);
        FkManager.setAttributed(false);

        // Retries only while enabled and not cancelled; once cancelled, the retry loop ends here.
        if (this.enabled && !FkManager.adjustTaskCancelled) {
            FkManager.mainHandler.sendEmptyMessageDelayed(FkManager.retryMessage, 800L);
        }

    }

    @Override
    public final void onSuccess(DataResponse response) {
        FkManager.sCurrentAdjustBean = (AdjustBean) response.data;
        if (FkManager.sCurrentAdjustBean != null) {
            DebugPrint.d("AdjustProcessdev", "CurrentAdjustBean = " + FkManager.sCurrentAdjustBean.toString());
        }

        AdjustBean currentBean = FkManager.sCurrentAdjustBean;
        if (currentBean != null && !TextUtils.isEmpty(currentBean.bm)) {
            try {
                // parseInt throws on a non-numeric bm; the catch below only prints the error, and
                // the attribution check after it still runs.
                int bmTimes = Integer.parseInt(FkManager.sCurrentAdjustBean.bm);
                FkBean organic;
                int bmTimesLimit;
                if (FkManager.isGetRiskConfig() && (organic = FkManager.sRiskConfig.organic) != null) {
                    bmTimesLimit = organic.bmTimesLimit;
                } else {
                    bmTimesLimit = -1;
                }
                // With no risk config or no organic entry the limit is -1, so only a bm of -1 or
                // lower triggers; e.g. bm 3 with limit 5 cancels the task and closes ads.
                if (bmTimes <= bmTimesLimit) {
                    FkManager.adjustTaskCancelled = true;
                    AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "BM未到次数");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (FkManager.isNotAttributed()) {
            DebugPrint.d("AdjustProcess", "后端未归因到结果");
            FkManager.setAttributed(false);
            // Review mode 1 cancels the task, so the retry below is skipped.
            if (FkManager.isGetRiskConfig() && FkManager.sRiskConfig.reviewMode == 1) {
                FkManager.adjustTaskCancelled = true;
            }

            if (this.enabled && !FkManager.adjustTaskCancelled) {
                FkManager.mainHandler.sendEmptyMessageDelayed(FkManager.retryMessage, 800L);
            }
        } else {
            DebugPrint.d("AdjustProcess", "后端归因到了结果------>" + FkManager.sCurrentAdjustBean.activation_type);
            FkManager.setAttributed(true);
        }

    }

    public AdjustResponseHandler(boolean enabled, int code) {
        super();
        if (code != 1) {
            this.enabled = enabled;
            return;
        }
        this.enabled = enabled;
    }

}
