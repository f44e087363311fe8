package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import e.e.f.b0.b_2;

/**
 * Kept by the shrinker. All fields, counts and times included, are held as strings and default to
 * empty rather than null.
 */
@Keep
public class InfoTrendModel {

    @b_2("desc")
    public String desc = "";
    @b_2("author_avatar")
    public String author_avatar = "";
    @b_2("author_nickname")
    public String author_nickname = "";
    @b_2("desauthor_unique_idc")
    public String author_unique_id = "";
    @b_2("author_id")
    public String author_id = "";
    @b_2("video_avatar")
    public String video_avatar = "";
    @b_2("video_duration")
    public String video_duration = "";
    @b_2("video_create_time")
    public String video_create_time = "";
    @b_2("signed")
    public String signed = "";
    @b_2("share_url")
    public String share_url = "";
    @b_2("comment_count")
    public String comment_count = "";
    @b_2("play_count")
    public String play_count = "";
    @b_2("share_count")
    public String share_count = "";
    @b_2("digg_count")
    public String digg_count = "";
    @b_2("origin_cover")
    public String origin_cover = "";
    @b_2("music_link")
    public String music_link = "";
}
