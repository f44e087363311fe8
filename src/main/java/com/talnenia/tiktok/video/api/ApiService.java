/*
 * Retrofit interface whose methods each return a Call that the caller must execute or enqueue,
 * with relative paths resolved against the client's base URL. Video details come either from GET
 * v1/video or from a form POST to 1/fetch, and the same POST endpoint also serves the trending
 * list. @Keep stops code shrinking from removing or renaming the annotations that Retrofit reads
 * by reflection.
 */
package com.talnenia.tiktok.video.api;

import androidx.annotation.Keep;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Keep
public interface ApiService {
    @GET("v1/video")
    Call<TT_VideoModel> getVideoInfo(
            @Query("href") String href,
            @Query("ip") String ip,
            @Query("ts") String ts,
            @Header("Authorization") String authorization,
            @Header("Origin") String origin);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileHeader(
            @Header("User-Agent") String userAgent,
            @Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("add_rate")
    Call<ResponseBody> sendRateApp(@Body RequestBody body);

    /**
     * Same form fields and endpoint as getListTrendingVideo; only the decoded type differs: a
     * single TT_VideoModel here, and a list of TrendVideoModel there.
     */
    @POST("1/fetch")
    @FormUrlEncoded
    Call<TT_VideoModel> getVideoInfo_V2(@Field("id") String id, @Field("locale") String locale, @Field("tt") String tt, @Field("ts") String ts,
            @Field("ft") String ft, @Header("User-Agent") String userAgent, @Header("Authorization") String authorization);

    @POST("1/fetch")
    @FormUrlEncoded
    Call<ArrayList<TrendVideoModel>> getListTrendingVideo(
            @Field("id") String id, @Field("locale") String locale, @Field("tt") String tt,
            @Field("ts") String ts, @Field("ft") String ft, @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization);
}
