/*
 * Lazily builds one shared Retrofit service and rebuilds it whenever AppConfig.getBaseUrl()
 * differs from the URL the current service was built with. Calls use 10-second connect and read
 * timeouts and Gson decoding. Its callback executor posts to the main looper, so every enqueue
 * callback runs on the main thread. get is synchronized, so concurrent callers share one build.
 */
package com.brivatec.gremorelib.net;

import android.os.Handler;
import android.os.Looper;

import com.lezhi.gremoreadlib.AppConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 后端接口的 Retrofit 实例，地址为 AppConfig.getBaseUrl()；回调在主线程执行。
 */
public class ApiClient {
    private static GremoreApi api;
    private static String apiBaseUrl;

    public static synchronized GremoreApi get() {
        String baseUrl = AppConfig.getBaseUrl();
        // When the base URL changes between calls, the next get sees the mismatch and rebuilds; a
        // service a caller already holds keeps the old URL.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Executor mainExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    mainHandler.post(command);
                }
            };
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(mainExecutor)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GremoreApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
