/*
 * Retrofit interface that returns plain Call objects instead of Observables, so callers run them
 * with execute or enqueue. downloadFile takes an absolute URL through @Url, and @Streaming leaves
 * the ResponseBody unbuffered so it can be read as a stream.
 */
package com.sj33333.gridmemberassistant.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SJRetrofit {

    @GET("Public/checkUpdate")
    Call<String> checkApp(@Query("appkey") String appkey, @Query("versionCode")String versionCode);
    @FormUrlEncoded
    @POST("Public/pushLogin")
    Call<String> bindYouMeng(@FieldMap Map<String,String> map);
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);


}
