/*
 * Holds a single track title, decoded from the "title" key, stored by Realm and held in the music
 * list of TT_VideoModel.
 */
package com.talnenia.tiktok.video.models;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_talnenia_tiktok_video_models_MusicModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

@Keep
public class MusicModel extends RealmObject implements com_talnenia_tiktok_video_models_MusicModelRealmProxyInterface {
    @SerializedName("title")
    public String title;

    /**
     * Sets the title to empty through realmSet$title after any proxy context injection, so a fresh
     * instance returns empty rather than null.
     */
    public MusicModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title("");
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
