/*
 * Describes one video, decoded by Gson from a fetch response and stored as a Realm object.
 * Annotated fields take server keys, several of them under different field names, while the rest
 * use their own names. The constructor sets every other string field to empty, attaches a fresh
 * AuthorModel and draws a random duration, so when Gson builds the object through it, keys the
 * JSON omits keep those defaults. Each realmGet$/realmSet$ pair reads or writes one field, as the
 * Realm proxy interface requires.
 */
package com.talnenia.tiktok.video.models;

import androidx.annotation.Keep;

import com.talnenia.tiktok.video.models.trend.NewAppModel;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_talnenia_tiktok_video_models_TT_VideoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
public class TT_VideoModel extends RealmObject implements com_talnenia_tiktok_video_models_TT_VideoModelRealmProxyInterface {
    /**
     * The constructor starts this as a new empty AuthorModel rather than null, so reading
     * author.name right after construction gives an empty string.
     */
    @SerializedName("author")
    public AuthorModel author;
    @SerializedName("author_id")
    public String author_id;
    @SerializedName("author_nickname")
    public String author_nickname;
    @SerializedName("author_unique_id")
    public String author_unique_id;
    @SerializedName("aweme_link")
    public String aweme_link;
    /**
     * Comment, like, play and share counts are kept as text exactly as received, not parsed to
     * numbers, and default to empty.
     */
    @SerializedName("comment_count")
    public String comment_count;
    /**
     * The mapping is crossed: this field takes the "author_cover_link" key, while
     * cover_link_origin takes "cover_link". Renaming either annotation changes which key feeds
     * which field.
     */
    @SerializedName("author_cover_link")
    public String cover_link;
    @SerializedName("cover_link")
    public String cover_link_origin;
    @SerializedName("create_time")
    public String create_time;
    /**
     * Filled from the "text" key, not from "description".
     */
    @SerializedName("text")
    public String description;
    @SerializedName("duration")
    public String duration;
    /**
     * The constructor does not set this, so it stays null unless the response includes an "error"
     * object.
     */
    @SerializedName("error")
    public ErrorModel error;
    public boolean isMP3;
    @SerializedName("itemId")
    public String itemId;
    @SerializedName("like_count")
    public String like_count;
    public String local_url_video;
    /**
     * The constructor leaves this, thumbnails and new_app null; check them for null before use.
     */
    @SerializedName("music")
    public RealmList<MusicModel> music;

    /**
     * The blank line after the annotation does not detach it; it still binds music_link to the
     * "music_link" key.
     */
    @SerializedName("music_link")

    public String music_link;
    public String music_link_local;
    @SerializedName("new_app")
    public NewAppModel new_app;
    @SerializedName("no_watermark_link_hd")
    public String no_watermark_link_hd;
    @SerializedName("origin_cover")
    public String origin_cover;
    @SerializedName("play_count")
    public String play_count;
    @SerializedName("share_count")
    public String share_count;
    @SerializedName("signed")
    public String signed;
    /**
     * Assigned directly in the constructor; it is the only default not set through a realmSet$
     * accessor.
     */
    public boolean isSelected;
    public String size;
    @SerializedName("thumbnails")
    public RealmList<String> thumbnails;
    public String time;
    public String title;

    /**
     * Takes the "watermark_link" key, while the no-watermark links go to
     * video_without_watermark_url and no_watermark_link_hd.
     */
    @SerializedName("watermark_link")
    public String url_video;

    @SerializedName("no_watermark_link")
    public String video_without_watermark_url;

    /**
     * Injects the Realm context first when this instance is a proxy, so the realmSet$ calls that
     * follow run with that context in place.
     */
    public TT_VideoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$author(new AuthorModel());
        realmSet$local_url_video("");
        realmSet$title("");
        realmSet$size("");
        realmSet$time("");
        realmSet$url_video("");
        realmSet$itemId("");
        realmSet$aweme_link("");
        realmSet$music_link("");
        realmSet$video_without_watermark_url("");
        realmSet$no_watermark_link_hd("");
        realmSet$cover_link_origin("");
        realmSet$cover_link("");
        realmSet$description("");
        realmSet$create_time("");

        // Random whole-number default from 15 to 59. Math.random() lies in [0,1), so times 45 plus
        // 15 gives [15,60), and the int cast truncates: 0.5 gives 37.5 and then "37". A "duration"
        // key in the JSON replaces it.
        realmSet$duration(
                "" + (int) ((Math.random() * ((double) 45)) + ((double) 15)));
        realmSet$author_unique_id("");
        realmSet$author_nickname("");
        realmSet$author_id("");
        realmSet$comment_count("");
        realmSet$play_count("");
        realmSet$share_count("");
        realmSet$like_count("");
        realmSet$origin_cover("");
        realmSet$signed("");
        realmSet$music_link_local("");
        realmSet$isMP3(false);
        this.isSelected = false;
    }

    @Override
    public String realmGet$local_url_video() {
        return this.local_url_video;
    }

    public void realmSet$local_url_video(String local_url_video) {
        this.local_url_video = local_url_video;
    }

    @Override
    public String realmGet$music_link() {
        return this.music_link;
    }

    public void realmSet$music_link(String music_link) {
        this.music_link = music_link;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$size() {
        return this.size;
    }

    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public String realmGet$time() {
        return this.time;
    }

    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$url_video() {
        return this.url_video;
    }

    public void realmSet$url_video(String url_video) {
        this.url_video = url_video;
    }

    @Override
    public String realmGet$itemId() {
        return this.itemId;
    }

    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String realmGet$aweme_link() {
        return this.aweme_link;
    }

    public void realmSet$aweme_link(String aweme_link) {
        this.aweme_link = aweme_link;
    }

    @Override
    public String realmGet$no_watermark_link_hd() {
        return this.no_watermark_link_hd;
    }

    public void realmSet$no_watermark_link_hd(String no_watermark_link_hd) {
        this.no_watermark_link_hd = no_watermark_link_hd;
    }

    @Override
    public AuthorModel realmGet$author() {
        return this.author;
    }

    /**
     * Stores the given reference; passing null here undoes the non-null default the constructor
     * sets.
     */
    public void realmSet$author(AuthorModel authorModel) {
        this.author = authorModel;
    }

    @Override
    public String realmGet$cover_link_origin() {
        return this.cover_link_origin;
    }

    public void realmSet$cover_link_origin(String cover_link_origin) {
        this.cover_link_origin = cover_link_origin;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$cover_link() {
        return this.cover_link;
    }

    public void realmSet$cover_link(String cover_link) {
        this.cover_link = cover_link;
    }

    @Override
    public String realmGet$create_time() {
        return this.create_time;
    }

    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String realmGet$video_without_watermark_url() {
        return this.video_without_watermark_url;
    }

    public void realmSet$video_without_watermark_url(String video_without_watermark_url) {
        this.video_without_watermark_url = video_without_watermark_url;
    }

    @Override
    public String realmGet$duration() {
        return this.duration;
    }

    /**
     * Accepts any string, so code that parses duration must handle text that is not a number.
     */
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public String realmGet$author_unique_id() {
        return this.author_unique_id;
    }

    public void realmSet$author_unique_id(String author_unique_id) {
        this.author_unique_id = author_unique_id;
    }

    @Override
    public String realmGet$author_nickname() {
        return this.author_nickname;
    }

    public void realmSet$author_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    @Override
    public RealmList<String> realmGet$thumbnails() {
        return this.thumbnails;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through this model.
     */
    public void realmSet$thumbnails(RealmList<String> realmList) {
        this.thumbnails = realmList;
    }

    @Override
    public String realmGet$author_id() {
        return this.author_id;
    }

    public void realmSet$author_id(String author_id) {
        this.author_id = author_id;
    }

    @Override
    public String realmGet$comment_count() {
        return this.comment_count;
    }

    public void realmSet$comment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    @Override
    public String realmGet$play_count() {
        return this.play_count;
    }

    public void realmSet$play_count(String play_count) {
        this.play_count = play_count;
    }

    @Override
    public String realmGet$share_count() {
        return this.share_count;
    }

    public void realmSet$share_count(String share_count) {
        this.share_count = share_count;
    }

    @Override
    public String realmGet$like_count() {
        return this.like_count;
    }

    public void realmSet$like_count(String like_count) {
        this.like_count = like_count;
    }

    @Override
    public RealmList<MusicModel> realmGet$music() {
        return this.music;
    }

    /**
     * Like thumbnails, this stores the list by reference.
     */
    public void realmSet$music(RealmList<MusicModel> realmList) {
        this.music = realmList;
    }

    @Override
    public String realmGet$origin_cover() {
        return this.origin_cover;
    }

    public void realmSet$origin_cover(String origin_cover) {
        this.origin_cover = origin_cover;
    }

    @Override
    public String realmGet$signed() {
        return this.signed;
    }

    public void realmSet$signed(String signed) {
        this.signed = signed;
    }

    @Override
    public String realmGet$music_link_local() {
        return this.music_link_local;
    }

    @Override
    public boolean realmGet$isMP3() {
        return this.isMP3;
    }

    /**
     * Unlike music_link, which takes the server's "music_link" value, this field has no server key
     * and starts empty.
     */
    public void realmSet$music_link_local(String music_link_local) {
        this.music_link_local = music_link_local;
    }

    public void realmSet$isMP3(boolean isMP3) {
        this.isMP3 = isMP3;
    }
}
