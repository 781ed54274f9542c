package com.brivatec.gremorelib.net;

import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.RiskConfig;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 后端接口（相对 AppConfig.getBaseUrl()）。
 */
public interface GremoreApi {

    /** 风控配置。 */
    @GET("api/fk/risk_config.json")
    Call<DataResponse<RiskConfig>> getRiskConfig(@Query("appId") String appId, @Query("channel") String channel,
                                                 @Query("ssid") String ssid);

    /** 归因查询。 */
    @GET("api/fk/adjust.json")
    Call<DataResponse<AdjustBean>> queryAdjust(@Query("appId") String appId, @Query("channel") String channel,
                                               @Query("ssid") String ssid);

    /** 广告展示日志。 */
    @FormUrlEncoded
    @POST("api/log/self")
    Call<ResponseBody> reportSelfLog(@Field("event") String event, @Field("scene") String scene, @Field("ecpm") String ecpm,
                                     @Field("appId") String appId, @Field("channel") String channel, @Field("ssid") String ssid);

    /** 流程打点日志。 */
    @FormUrlEncoded
    @POST("api/log/track")
    Call<ResponseBody> reportTrackLog(@Field("event") String event, @Field("value") String value,
                                      @Field("appId") String appId, @Field("channel") String channel, @Field("ssid") String ssid);

    /** 意见反馈。 */
    @FormUrlEncoded
    @POST("api/feedback")
    Call<ResponseBody> feedback(@Field("content") String content, @Field("contact") String contact,
                                @Field("appId") String appId, @Field("channel") String channel, @Field("ssid") String ssid);
}
