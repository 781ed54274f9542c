/*
 * A result callback with separate paths for a parsed response and a failure message.
 */
package callback;

import com.brivatec.gremorelib.fk.bean.DataResponse;

/**
 * 后端接口的回调：成功（code 为 0）时 onSuccess，否则 onFailure。
 */
public interface ResponseCallback {
    void onSuccess(DataResponse response);

    void onFailure(String message);
}
