package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import e.e.f.b0.b_2;

/**
 * Kept by the shrinker. The four link fields default to empty, but additional and info have no
 * default and stay null until assigned.
 */
@Keep
public class TrendVideoModel {

    @b_2("aweme_link")
    public String aweme_link = "";
    @b_2("aweme_id")
    public String aweme_id = "";
    @b_2("music_link")
    public String music_link = "";
    @b_2("no_watermark_link")
    public String no_watermark_link = "";
    @b_2("additional")
    public AdditionalTrendModel additional;
    @b_2("info")
    public InfoTrendModel info;
}
