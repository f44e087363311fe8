package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import e.e.f.b0.b_2;

/**
 * Kept by the shrinker. The text, icon and link each default to an empty string.
 */
@Keep
public class NewAppModel {

    @b_2("new_app_text")
    public String new_app_text = "";
    @b_2("new_app_icon")
    public String new_app_icon = "";
    @b_2("new_app_link")
    public String new_app_link = "";
}
