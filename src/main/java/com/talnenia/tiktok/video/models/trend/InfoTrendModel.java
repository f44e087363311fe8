/*
 * Holds the descriptive and statistics strings of one video as Gson reads them from the JSON
 * object under info in TrendVideoModel. Gson builds it through the implicit no-argument
 * constructor, so a key missing from the JSON keeps its empty-string default, while a key sent as
 * JSON null sets the field to null.
 */
package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class InfoTrendModel {

    @SerializedName("desc")
    public String desc = "";
    @SerializedName("author_avatar")
    public String author_avatar = "";
    @SerializedName("author_nickname")
    public String author_nickname = "";
    @SerializedName("author_unique_id")
    public String author_unique_id = "";
    @SerializedName("author_id")
    public String author_id = "";
    @SerializedName("video_avatar")
    public String video_avatar = "";
    @SerializedName("video_duration")
    public String video_duration = "";
    @SerializedName("video_create_time")
    public String video_create_time = "";
    @SerializedName("signed")
    public String signed = "";
    @SerializedName("share_url")
    public String share_url = "";
    /**
     * Counts are kept as text exactly as received, so they must be parsed before comparing or
     * summing.
     */
    @SerializedName("comment_count")
    public String comment_count = "";
    @SerializedName("play_count")
    public String play_count = "";
    @SerializedName("share_count")
    public String share_count = "";
    @SerializedName("digg_count")
    public String digg_count = "";
    @SerializedName("origin_cover")
    public String origin_cover = "";
    @SerializedName("music_link")
    public String music_link = "";
}
