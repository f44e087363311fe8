// Stand-in for the accessor interface that Realm's annotation processor generates for
// TT_VideoModel (the getters the model overrides).
package io.realm;

import com.talnenia.tiktok.video.models.AuthorModel;
import com.talnenia.tiktok.video.models.MusicModel;

/**
 * Declares only getters, while the interface that Realm's annotation processor generates also
 * declares a realmSet$ setter for each field.
 */
public interface com_talnenia_tiktok_video_models_TT_VideoModelRealmProxyInterface {
    RealmList<MusicModel> realmGet$music();

    RealmList<String> realmGet$thumbnails();

    AuthorModel realmGet$author();

    String realmGet$local_url_video();

    String realmGet$title();

    String realmGet$size();

    String realmGet$time();

    String realmGet$url_video();

    String realmGet$itemId();

    String realmGet$aweme_link();

    String realmGet$music_link();

    String realmGet$video_without_watermark_url();

    String realmGet$no_watermark_link_hd();

    String realmGet$cover_link_origin();

    String realmGet$cover_link();

    String realmGet$description();

    String realmGet$create_time();

    String realmGet$duration();

    String realmGet$author_unique_id();

    String realmGet$author_nickname();

    String realmGet$author_id();

    String realmGet$comment_count();

    String realmGet$play_count();

    String realmGet$share_count();

    String realmGet$like_count();

    String realmGet$origin_cover();

    String realmGet$signed();

    String realmGet$music_link_local();

    boolean realmGet$isMP3();
}
