/*
 * Holds an author's name and url, decoded by Gson from the "name" and "url" keys and stored by
 * Realm as the author of a TT_VideoModel, with the accessor pairs the generated proxy interface
 * declares.
 */
package com.talnenia.tiktok.video.models;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_talnenia_tiktok_video_models_AuthorModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

@Keep
public class AuthorModel extends RealmObject implements com_talnenia_tiktok_video_models_AuthorModelRealmProxyInterface {
    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    /**
     * Injects the Realm context when this instance is a proxy, then sets both fields to empty
     * through the setters.
     */
    public AuthorModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name("");
        realmSet$url("");
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
