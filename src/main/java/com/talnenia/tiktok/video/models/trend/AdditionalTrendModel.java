package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import e.e.f.b0.b_2;

/**
 * Kept by the shrinker, so field names stay as written. Every field starts as an empty string, so
 * a read never meets null unless null is assigned later.
 */
@Keep
public class AdditionalTrendModel {

    @b_2("author_avatar_aiso")
    public String author_avatar_aiso = "";
    @b_2("video_aiso")
    public String video_aiso = "";
    @b_2("video_region")
    public String video_region = "";
    @b_2("file_hash")
    public String file_hash = "";
    @b_2("file_cs")
    public String file_cs = "";
}
