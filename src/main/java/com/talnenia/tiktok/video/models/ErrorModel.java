/*
 * Gson target for an error's "message" and "code" keys; both default to empty.
 */
package com.talnenia.tiktok.video.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ErrorModel {
    @SerializedName("message")
    public String message = "";
    @SerializedName("code")
    public String code = "";
}
