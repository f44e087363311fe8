/*
 * Gson fills these five strings from the JSON object that TrendVideoModel reads under additional;
 * @Keep keeps the fields through code shrinking, and an absent key leaves an empty string.
 */
package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AdditionalTrendModel {

    @SerializedName("author_avatar_aiso")
    public String author_avatar_aiso = "";
    @SerializedName("video_aiso")
    public String video_aiso = "";
    @SerializedName("video_region")
    public String video_region = "";
    @SerializedName("file_hash")
    public String file_hash = "";
    @SerializedName("file_cs")
    public String file_cs = "";
}
