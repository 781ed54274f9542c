/*
 * Every outcome reaches the wrapped callback exactly once, either as onSuccess with the body or as
 * onFailure with a text reason.
 */
package com.brivatec.gremorelib.net;

import com.brivatec.gremorelib.fk.bean.DataResponse;

import callback.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把 Retrofit 的回调转成 ResponseCallback：HTTP 成功且 code 为 0 时 onSuccess，其余 onFailure。
 */
public class DataCallback<T> implements Callback<DataResponse<T>> {
    private final ResponseCallback callback;

    public DataCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<DataResponse<T>> call, Response<DataResponse<T>> response) {
        DataResponse<T> body = response.body();
        // A non-2xx status or an empty body fails with the status code, for example "http 500".
        if (!response.isSuccessful() || body == null) {
            callback.onFailure("http " + response.code());
        } else if (body.code != 0) {
            callback.onFailure(body.code + ":" + body.msg);
        } else {
            callback.onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<DataResponse<T>> call, Throwable t) {
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null on.
        callback.onFailure(String.valueOf(t.getMessage()));
    }
}
