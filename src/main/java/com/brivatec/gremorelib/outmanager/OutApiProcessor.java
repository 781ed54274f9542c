/*
 * Sends user feedback along with the app id, channel and ssid and does not report back. The reply
 * or the failure is only logged, and nothing is returned to the caller.
 */
package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.net.ApiClient;
import com.brivatec.gremorelib.oututils.DebugPrint;
import ad.show.FirstSplashSlot;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 后端接口：意见反馈。
 */
public class OutApiProcessor {

    public static void feedback(final String content, String contact) {
        // With no context, there is no request and no log; the call simply returns.
        if (FirstSplashSlot.appContext == null) {
            return;
        }
        ApiClient.get().feedback(content, contact, StepProcessor.getGreMoreAppId(), StepProcessor.getChannel(),
                OutCommProcessor.getSsid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP status, error codes included, lands here; only the code is logged.
                DebugPrint.d("feedback", "onResponse code:" + response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DebugPrint.d("feedback", "onFailure " + t.getMessage());
            }
        });
    }
}
