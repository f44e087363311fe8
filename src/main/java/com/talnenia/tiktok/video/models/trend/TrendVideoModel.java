/*
 * Top-level Gson model of one video entry: four link and id strings plus the nested additional and
 * info objects.
 */
package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TrendVideoModel {

    @SerializedName("aweme_link")
    public String aweme_link = "";
    @SerializedName("aweme_id")
    public String aweme_id = "";
    @SerializedName("music_link")
    public String music_link = "";
    @SerializedName("no_watermark_link")
    public String no_watermark_link = "";
    /**
     * Unlike the strings, the nested objects have no default and stay null when their key is
     * missing.
     */
    @SerializedName("additional")
    public AdditionalTrendModel additional;
    @SerializedName("info")
    public InfoTrendModel info;
}
