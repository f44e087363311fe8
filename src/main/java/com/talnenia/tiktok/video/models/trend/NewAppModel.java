/*
 * Gson target for three strings keyed new_app_text, new_app_icon and new_app_link, each left empty
 * when its key is absent.
 */
package com.talnenia.tiktok.video.models.trend;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NewAppModel {

    @SerializedName("new_app_text")
    public String new_app_text = "";
    @SerializedName("new_app_icon")
    public String new_app_icon = "";
    @SerializedName("new_app_link")
    public String new_app_link = "";
}
